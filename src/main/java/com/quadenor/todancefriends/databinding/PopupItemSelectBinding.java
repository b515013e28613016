/*
 * Base binding for popup_item_select, whose only view with an id is the RecyclerView rcView. Each
 * inflate and bind overload resolves to ViewDataBinding with R.layout.popup_item_select. The short
 * ones add DataBindingUtil.getDefaultComponent() and, for the parentless inflate, a null root with
 * attachToRoot false.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;

public abstract class PopupItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  /**
   * The Impl passes 0 for _localFieldCount, as the layout observes no fields.
   */
  protected PopupItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
  }

  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflated top view take layout params from it; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, null, false, component);
  }

  public static PopupItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from popup_item_select and casts it to this
    // type.
    return (PopupItemSelectBinding)bind(component, view, R.layout.popup_item_select);
  }
}
