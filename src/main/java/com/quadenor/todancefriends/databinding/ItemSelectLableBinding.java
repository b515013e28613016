/*
 * Declares the abstract binding for the item_select_lable layout, holding the bound
 * SelectLableBean and offering factory methods. Each inflate and bind overload without a component
 * forwards to its twin with DataBindingUtil's default component. Those twins inflate or bind the
 * same layout resource through ViewDataBinding, and the concrete subclass supplies setItem.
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
import com.quadenor.todancefriends.bean.SelectLableBean;

public abstract class ItemSelectLableBinding extends ViewDataBinding {
  @Bindable
  protected SelectLableBean mItem;

  protected ItemSelectLableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether assigning a new item schedules a rebind; the item may be null.
   */
  public abstract void setItem(@Nullable SelectLableBean item);

  @Nullable
  public SelectLableBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemSelectLableBinding>inflateInternal(inflater, R.layout.item_select_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone with no parent layout
    // params.
    return ViewDataBinding.<ItemSelectLableBinding>inflateInternal(inflater, R.layout.item_select_lable, null, false, component);
  }

  public static ItemSelectLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_select_lable.
    return (ItemSelectLableBinding)bind(component, view, R.layout.item_select_lable);
  }
}
