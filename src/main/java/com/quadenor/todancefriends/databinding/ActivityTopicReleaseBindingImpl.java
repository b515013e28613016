/*
 * Binds the topic-release screen: the constructor fills seven view slots through mapBindings,
 * passes them to the base constructor and keeps one dirty-flag long. The only observed field is
 * the toolbar include, and the layout has no expressions of its own. onFieldChange,
 * hasPendingBindings, setLifecycleOwner and executeBindings therefore only touch this binding's
 * flags and forward to tab. The constructor ends with invalidateAll, which sets the full-refresh
 * bit and schedules the first pass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;

public class ActivityTopicReleaseBindingImpl extends ActivityTopicReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the toolbar include inside it, and slots 2 to 6
        // the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot that the constructor's casts read back.
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_table, 2);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_title, 3);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tf_layout, 4);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.ed_content, 5);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_uiv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTopicReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, for example bindings[5] is the EditText and bindings[1]
        // the toolbar binding; the 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quadenor.todancefriends.view.ProgramUploadImageView) bindings[6]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root view, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the assignment drops 0x1 because tab is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; the toolbar is asked afterwards,
        // outside it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar, and any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks tab dirty with 0x1; any other fieldId returns false and schedules
            // no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Example: after tab reports BR._all, mDirtyFlags is 0x1; this snapshot resets it to 0
        // under the lock, and the toolbar then runs its own pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tab);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
