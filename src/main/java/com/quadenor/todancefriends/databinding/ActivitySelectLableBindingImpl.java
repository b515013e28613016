/*
 * Maps the four-slot view tree of activity_select_lable, which includes one toolbar layout, into
 * the parent's fields and passes each stage of the binding cycle on to the toolbar binding tbg.
 * Bit 0x1 of mDirtyFlags records a whole-object change reported by tbg through onFieldChange, and
 * bit 0x2 records a full invalidation. Both bits are written only under the instance lock.
 * executeBindings clears the flags and then runs tbg's pending bindings.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;

public class ActivitySelectLableBindingImpl extends ActivitySelectLableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the toolbar binding included inside slot 0, 2 is the
        // list and 3 is the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_view, 2);
        sViewsWithIds.put(R.id.bt_next, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectLableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, tbg, which onFieldChange sees as id 0. The casts read the
        // button from slot 3, the list from slot 2 and the toolbar from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing the all-ones start value. The following call marks
                // the child binding separately.
                mDirtyFlags = 0x2L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the toolbar still has changes to apply.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the child receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Example: tbg reports BR._all, so mDirtyFlags goes from 0 to 0x1 and true tells the
        // caller a rebind is needed. Any other field id returns false.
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
            mDirtyFlags = 0;
        }
        // The toolbar's changes are applied after this binding's own flags are cleared.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): null
    flag mapping end*/
}
