/*
 * Declares the binding for the fans list item layout: the id-bearing TextView tvGz plus two
 * bindable variables, a FansBean item and an Integer type. Implementations store the variables
 * through the abstract setters. The static inflate and bind methods create or attach a binding for
 * R.layout.item_fans, using either the default binding component or one passed in.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.FansBean;

public abstract class ItemFansBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; its text is driven by the bound item and type together.
   */
  @NonNull
  public final TextView tvGz;

  /**
   * Read by getItem and written by the subclass's setItem; null means no fan data is bound.
   */
  @Bindable
  protected FansBean mItem;

  /**
   * Kept boxed so that it can be null; setType in the subclass stores it here.
   */
  @Bindable
  protected Integer mType;

  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGz = tvGz;
  }

  /**
   * Implementations must store the value and schedule a rebind; getItem only returns the stored
   * field.
   */
  public abstract void setItem(@Nullable FansBean item);

  @Nullable
  public FansBean getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every overload without a component ends up in the deprecated overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is inflated unattached, so the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_fans.
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}
