/*
 * Concrete binding for the dancer certificate data layout, built over a nine-slot array from
 * mapBindings. Slot 0 is the root LinearLayout and slot 1 is the background RelativeLayout, which
 * holds the toolbar include at slot 2; slots 3 to 8 are views found by resource id. With no
 * variables declared, the dirty-flag methods only pass changes on to the toolbar. onChangeTab and
 * invalidateAll set bits under the instance lock, and executeBindings clears them and runs the
 * toolbar's pending bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ActivityDancerCertificatesDataBindingImpl extends ActivityDancerCertificatesDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include container index is 1, not 0, because the toolbar sits inside layoutBg rather
        // than directly in the root.
        sIncludes.setIncludes(1, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {2},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
        // Slots 3 to 8 hold, in order, the app bar, the name, phone and identity fields, the
        // upload view and the next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_appbar, 3);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_user_name, 4);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_phone, 5);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_identity, 6);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_uiv, 7);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.bt_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDancerCertificatesDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDancerCertificatesDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slots are passed out
        // of order; for example, bt_next from slot 8 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quadenor.todancefriends.view.UploadImageView) bindings[7]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            );
        // layoutBg and the root sit at the tag-located slots 1 and 0, so their binding tags are
        // cleared here; the views in slots 3 to 8 are matched by id.
        this.layoutBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones starting flags plus this call make the first frame bind the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; tab's pending state is refreshed by its own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Passes the owner down so LiveData in the toolbar include observes the same lifecycle.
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
        // Only BR._all marks bit 0x1; returning false for other ids lets them pass without a
        // rebind.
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
            // Reset under the lock, so bits set during the pass remain for the next
            // executeBindings.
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
