/*
 * Concrete binding for activity_album that binds no values of its own: it wires up the views and
 * keeps the included toolbar tab and the no-data layout layoutDataBg in step with it. mDirtyFlags,
 * guarded by synchronized(this), gets 0x1 when tab changes as a whole, 0x2 for layoutDataBg and
 * 0x4 on invalidateAll. Invalidation, pending checks and lifecycle owners are forwarded to both
 * children, and executeBindings clears the flags and rebinds both.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root LinearLayout at 0, FrameLayout at 1, the toolbar include at 2 under the
        // root, the no_data_layout include at 3 under the FrameLayout, and id-mapped views at 4 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar_right});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        // These views are placed into the given slots by their resource ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
        sViewsWithIds.put(R.id.layout_add, 7);
        sViewsWithIds.put(R.id.layout_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, index 0 for tab and 1 for layoutDataBg, match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the full-invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        tab.invalidateAll();
        // Both children hold their own flags, so each is invalidated separately.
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
        // Pending work in either child counts as pending for this binding.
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
        // The layout declares no variables, so no id is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field ids other than 0 and 1 return false.
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        // Only a whole-object change (BR._all) of tab marks bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
        // The same rule applies for layoutDataBg, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock; with no values to compute here, the pass only runs the
        // two children's bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tab);
        executeBindingsOn(layoutDataBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): layoutDataBg
        flag 2 (0x4L): null
    flag mapping end*/
}
