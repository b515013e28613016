/*
 * Binds a WhoLikesBean to a section whose header text shows the bean's dates; the see-all label
 * and the nested list are found by id and handed to the base class without change. setItem sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock and, if either was set, writes the dates string to the header text view.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ItemWhoLikesBindingImpl extends ItemWhoLikesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 receive the views with these ids, while mapBindings finds slots 0 and 1,
        // the root and the dates text, without this map.
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_see_all, 2);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.rc_child_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemWhoLikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the dates text, the see-all label and the child list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWhoLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is rcChildView then tvSeeAll, which matches slots 3 then 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the refresh bit, which the 0x3 test in
                // executeBindings accepts.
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
        // Only item is recognised; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.WhoLikesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.WhoLikesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a waiting refresh bit.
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
            mDirtyFlags = 0;
        }
        // Read once outside the lock; a later setItem sets a new bit and schedules another pass.
        com.quadenor.todancefriends.bean.WhoLikesBean item = mItem;
        java.lang.String itemDates = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemDates stays null, and TextView then shows the header as
                // empty.
                if (item != null) {
                    // read item.dates
                    itemDates = item.getDates();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDates);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
