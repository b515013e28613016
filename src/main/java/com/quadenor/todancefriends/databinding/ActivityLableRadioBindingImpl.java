/*
 * Connects a TopicListBean to an image view and two text views, and keeps two included layouts in
 * step with them. The constructor finds every view by binding index. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the bean's cover image, name and num, writes them into the views, then
 * runs the included bindings. onFieldChange turns whole-binding changes reported by the two
 * includes into their own dirty bits.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityLableRadioBindingImpl extends ActivityLableRadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The root at slot 0 hosts the toolbar include at slot 5, and
        // the RelativeLayout at slot 4 hosts the no-data include at slot 6. mapBindings builds
        // child bindings for those slots instead of storing raw views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {5},
            new int[] {R.layout.activity_base_toolbar_right});
        sIncludes.setIncludes(4, 
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        // Views that have ids but no expressions go to slots 7 to 9; these indices must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rc_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivityLableRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLableRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes handled by onFieldChange
        // as ids 0 and 1. Each cast uses the slot set in the static block; for example, rc_view is
        // slot 9.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, so the view's tag is free again
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone marks everything stale, and the
                // 0xc test in executeBindings matches it just as it matches the item bit 0x4.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated separately because this binding's flags do not cover their
        // views.
        tab.invalidateAll();
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if any local bit is set or if either included binding still has
        // pending work.
        if (tab.hasPendingBindings()) {
            return true;
        }
        if (layoutDataBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id leaves state untouched and returns false, so
        // the caller can tell the value was not applied.
        if (BR.item == variableId) {
            setItem((com.quadenor.todancefriends.bean.TopicListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quadenor.todancefriends.bean.TopicListBean Item) {
        // The field is written outside the lock and before the dirty bit. executeBindings reads
        // mItem only after it has taken the bits.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property observers are told first. The rebind is deferred, so several setter calls in a
        // row lead to a single executeBindings pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner so that any observation they make
        // follows the same lifecycle.
        tab.setLifecycleOwner(lifecycleOwner);
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is tab and id 1 is layoutDataBg, matching the count of 2 passed to the superclass;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change counts. It sets bit 0x1, which the 0xc test in
            // executeBindings does not match, so the rebind pass runs the includes without
            // rewriting this binding's own views.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
        switch (fieldId) {
            // This mirrors onChangeTab, using bit 0x2 for the no-data include.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs during binding sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quadenor.todancefriends.bean.TopicListBean item = mItem;
        java.lang.String itemCoverimage = null;
        java.lang.String itemName = null;
        int itemNum = 0;
        java.lang.String mboundView3AndroidStringRadioTopicNumItemNum = null;

        // The 0xc mask covers item (0x4) and invalidate-all (0x8). With flags 0x2, for example,
        // 0x2 & 0xc is 0, so the reads are skipped and only the includes run below.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item, name and cover stay null and num stays 0, so the count text is
                // still formatted, using 0.
                if (item != null) {
                    // read item.coverimage
                    itemCoverimage = item.getCoverimage();
                    // read item.name
                    itemName = item.getName();
                    // read item.num
                    itemNum = item.getNum();
                }


                // read @string/radio_topic_num
                mboundView3AndroidStringRadioTopicNumItemNum = mboundView3.getResources().getString(R.string.radio_topic_num, itemNum);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.quadenor.todancefriends.utils.ImageUtils.imgFillet(this.mboundView1, itemCoverimage);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which avoids an extra layout pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringRadioTopicNumItemNum);
        }
        // The includes always run last, each clearing its own flags, whether or not this binding's
        // bits were set.
        executeBindingsOn(tab);
        executeBindingsOn(layoutDataBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): layoutDataBg
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
