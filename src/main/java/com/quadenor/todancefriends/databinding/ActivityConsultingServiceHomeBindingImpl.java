/*
 * Concrete binding for the consulting service home layout. Its constructor fills a four-slot array
 * through mapBindings: slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2
 * and 3 the indicator and the pager found by id. With no layout variables, the dirty-flag methods
 * only track the toolbar include and pass changes on to it. invalidateAll and onChangeTab set bits
 * under the instance lock, while executeBindings clears them and runs the toolbar's pending
 * bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ActivityConsultingServiceHomeBindingImpl extends ActivityConsultingServiceHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar include is a child of the slot-0 root, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tb_layout, 2);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.view_pagr, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultingServiceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConsultingServiceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only tab, which is local field 0 and dirty flag 0x1.
        super(bindingComponent, root, 1
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root, so app code may use it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, the one not tied to tab; tab's own state is reset by the call
                // below.
                mDirtyFlags = 0x2L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding TabObj, int fieldId) {
        // A change reported as BR._all on the toolbar binding sets bit 0x1 and returns true; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so a bit set during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
