/*
 * Implements the dancer-state binding, whose layout declares no variables and binds no view of its
 * own. The constructor maps 4 slots: the root, the included toolbar, the image and the text. It
 * then invalidates everything so a first pass runs. mDirtyFlags records pending work.
 * executeBindings clears the flags and only rebinds the included tab. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also forward to tab.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadenor.todancefriends.BR;

public class ActivityDancerStateBindingImpl extends ActivityDancerStateBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root, slot 0, includes activity_base_toolbar_right, and its binding goes to slot 1. The
    // two ids below take slots 2 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {com.quadenor.todancefriends.R.layout.activity_base_toolbar_right});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.quadenor.todancefriends.R.id.iv_image, 2);
    sViewsWithIds.put(com.quadenor.todancefriends.R.id.tv_content, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDancerStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 passed to mapBindings must equal the size given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDancerStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: tab, at local id 0 in onFieldChange.
    super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, per the flag mapping at the end of the class.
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
    // Returns true for any id without storing anything.
    return true;
  }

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
  private boolean onChangeTab(com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBinding Tab, int fieldId) {
    // Only a whole-object change of the include marks bit 0x1.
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
    // No own view depends on the flags, so every pass just rebinds the include.
    executeBindingsOn(tab);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tab
      flag 1 (0x2L): null
    flag mapping end*/
}
