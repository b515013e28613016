/*
 * Binds the video-details screen: the constructor fills 21 view slots through mapBindings and
 * passes them to the base constructor in its alphabetical parameter order. The only observed field
 * is the no-data include, and the layout has no expressions of its own. The dirty-flag long
 * therefore holds just two bits, one for that include and one for a full refresh.
 * hasPendingBindings and executeBindings check and clear those bits and then defer to
 * layoutDataBg, and setLifecycleOwner passes the owner on to it.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.BR;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root LinearLayout, 1 a RelativeLayout holding the no-data include in
        // slot 2, and 3 to 20 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {com.quadenor.todancefriends.R.layout.no_data_layout});
        // Each id maps to a fixed slot, and the constructor's casts read these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_video_bg, 3);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.jz_video, 4);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.refresh, 5);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_bg, 6);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_title, 7);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_details, 8);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_comment, 9);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_comment, 10);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_collection, 11);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.iv_collection, 12);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_collection_num, 13);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_shar, 14);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_works, 15);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.rc_works, 16);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_num, 17);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.rc_view, 18);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.layout_coment_bg, 19);
        sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_comment_bg, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slots are read out of
        // sequence: bindings[12] is ivCollection, bindings[4] jzVideo, and bindings[18] and
        // bindings[16] are rcView and rcWorks. The 1 is the single observed field, the no-data
        // include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (com.quadenor.todancefriends.view.PalyJzvdStd) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to root so it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so 0x1 is dropped; layoutDataBg is invalidated directly
                // on the next line instead.
                mDirtyFlags = 0x2L;
        }
        layoutDataBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the own flags is locked; the include is asked afterwards, outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        layoutDataBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-data include, which uses bit 0x1 in this class.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1 and returns true; any other fieldId leaves the flags
            // unchanged.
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
        // Example: the constructor leaves 0x2; this pass reads it, resets the flags to 0 and runs
        // the no-data binding's pending work. Afterwards hasPendingBindings is true only if that
        // include still reports pending work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDataBg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDataBg
        flag 1 (0x2L): null
    flag mapping end*/
}
