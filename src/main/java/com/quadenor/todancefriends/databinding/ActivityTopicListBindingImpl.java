/*
 * Binds the topic-list screen: a toolbar include inside the root LinearLayout, a no-data include
 * inside a RelativeLayout, and a SmartRefreshLayout and RecyclerView found by id. The constructor
 * fills six view slots through mapBindings, passes them to the base class, then calls
 * invalidateAll. The layout has no variables of its own, so mDirtyFlags only records whether an
 * include changed or a full refresh is wanted. executeBindings clears those flags and hands the
 * work to the two included bindings, and after construction every change to the flags is made
 * under the instance lock.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;

public class ActivityTopicListBindingImpl extends ActivityTopicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the root LinearLayout and the RelativeLayout, 2 and 3 the toolbar
        // and no-data includes, 4 and 5 the refresh layout and the RecyclerView; the casts in the
        // private constructor depend on this numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {2},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.quadenor.todancefriends.R.layout.no_data_layout});
        // Views located by id rather than by layout tag, each mapped to its fixed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.refresh, 4);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.rc_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the toolbar binding and field 1
        // the no-data binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this bound view, and setRootTag then ties this
        // binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits 0x1 and 0x2 are dropped; the includes
                // are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        tab.invalidateAll();
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked, and the includes are asked outside
        // the lock, each under its own locking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab.setLifecycleOwner(lifecycleOwner);
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field changes: localFieldId selects the include, and a true
        // result tells the caller that a rebind is needed.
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
            // Only a whole-object change (BR._all) marks the toolbar dirty; any other fieldId
            // returns false and schedules nothing.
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
        // The snapshot and reset happen under the lock, so a change raised while the includes run
        // sets fresh bits for the next pass. Example: tab reports BR._all, the flags become 0x1
        // and hasPendingBindings returns true; this pass resets the flags to 0, then runs tab and
        // then layoutDataBg.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tab);
        executeBindingsOn(layoutDataBg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): layoutDataBg
        flag 2 (0x4L): null
    flag mapping end*/
}
