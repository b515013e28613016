/*
 * Base binding for R.layout.item_privilege, with one bound variable, a PrivilegeBean kept in
 * mItem, and no views exposed as fields. The subclass implements setItem and writes the views;
 * getItem only returns what was last set. All inflate overloads and bind methods end in
 * ViewDataBinding with the item_privilege layout id, which creates the concrete subclass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.PrivilegeBean;

public abstract class ItemPrivilegeBinding extends ViewDataBinding {
  /**
   * May be null; ItemPrivilegeBindingImpl.setItem assigns it before scheduling a rebind.
   */
  @Bindable
  protected PrivilegeBean mItem;

  protected ItemPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PrivilegeBean item);

  @Nullable
  public PrivilegeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivilegeBinding>inflateInternal(inflater, R.layout.item_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the view unattached and without layout params from a container.
    return ViewDataBinding.<ItemPrivilegeBinding>inflateInternal(inflater, R.layout.item_privilege, null, false, component);
  }

  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_privilege.
    return (ItemPrivilegeBinding)bind(component, view, R.layout.item_privilege);
  }
}
