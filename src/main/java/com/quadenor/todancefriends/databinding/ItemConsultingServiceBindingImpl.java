/*
 * Fills one consulting-service row from a ConsultingServiceBean: title and date go into two
 * TextViews, and a play count formatted through the playnumstr string resource goes into a third.
 * ivImage and layoutCollection are mapped by id and passed to the parent but not written here.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, then recomputes and writes all three texts when either bit is set.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ItemConsultingServiceBindingImpl extends ItemConsultingServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take indices 4 and 5, after the root and the three tagged TextViews
        // at 0 to 3, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.layout_collection, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemConsultingServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsultingServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit, which is enough because executeBindings checks
                // both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, and a value of another class fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.ConsultingServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.ConsultingServiceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2L, giving 0x3L when both are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared in one locked step, so a change made during the
            // view writes marks the binding dirty again.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitles = null;
        java.lang.String itemDatestr = null;
        int itemPlaynum = 0;
        java.lang.String playnumToString = null;
        com.quadenor.todancefriends.bean.ConsultingServiceBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title and date null and playnum 0, so two texts are cleared
                // and the count string is still built, with 0.
                if (item != null) {
                    // read item.titles
                    itemTitles = item.getTitles();
                    // read item.datestr
                    itemDatestr = item.getDatestr();
                    // read item.playnum
                    itemPlaynum = item.getPlaynum();
                }
                // read @string/playnumstr
                playnumToString = mboundView3.getResources().getString(R.string.playnumstr, itemPlaynum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDatestr);
            // For example, playnum 25 is passed as the only format argument to
            // R.string.playnumstr, and the formatted result is what mboundView3 shows; the lookup
            // uses mboundView3's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playnumToString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
