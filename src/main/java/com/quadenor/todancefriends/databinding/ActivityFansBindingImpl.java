/*
 * Implements the fans binding, whose layout declares no variables. Its only work is to keep its
 * two included bindings, the toolbar tab and layoutDataBg, in step with itself. The constructor
 * maps 6 slots, clears the tags of the two container views and invalidates everything.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both
 * includes. onFieldChange turns a whole-object change of either include into its own dirty bit.
 * The dirty bits are 0x1 for tab, 0x2 for layoutDataBg and 0x4 for full invalidation. mDirtyFlags
 * is read and written only under synchronized(this).
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ActivityFansBindingImpl extends ActivityFansBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 includes the toolbar, whose binding goes to slot 2. Slot 1 includes no_data_layout,
    // whose binding goes to slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {2},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
    sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.quadenor.todancefriends.R.layout.no_data_layout});
    // Views with ids but no expressions: refresh goes to slot 4 and rc_view to slot 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.quadenor.todancefriends.R.id.refresh, 4);
    sViewsWithIds.put(com.quadenor.todancefriends.R.id.rc_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slot 1 is the container that holds the no-data include.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: id 0 is tab and id 1 is layoutDataBg. These must match the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
            , (com.quadenor.todancefriends.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4, dropping any per-include bits, because both includes are invalidated directly
      // below.
      mDirtyFlags = 0x4L;
    }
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
    if (tab.hasPendingBindings()) {
      return true;
    }
    // Pending work in either include counts as pending here.
    if (layoutDataBg.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tab.setLifecycleOwner(lifecycleOwner);
    layoutDataBg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the constructor's observed-field order. An id outside 0 and 1 returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeTab((com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
      case 1 :
        return onChangeLayoutDataBg((com.quadenor.todancefriends.databinding.NoDataLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutDataBg(com.quadenor.todancefriends.databinding.NoDataLayoutBinding LayoutDataBg, int fieldId) {
    // A whole-object change of the no-data include sets bit 0x2. Any other field id returns false.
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
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a change during the pass queues
    // another.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both includes are rebound on every pass, the toolbar first, whatever flags were set.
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
