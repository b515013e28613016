/*
 * Base binding for popup_super, holding the pay button, the content EditText and layoutBack, which
 * in this layout is a TextView. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.popup_super. The short ones supply DataBindingUtil.getDefaultComponent() and, when no
 * parent is passed, a null root with attachToRoot false.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class PopupSuperBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView layoutBack;

  /**
   * Fields are assigned only here, from views the subclass has already cast; the Impl passes
   * bindings[3], [2] and [1] in that order.
   */
  protected PopupSuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPay, EditText edContent, TextView layoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.edContent = edContent;
    this.layoutBack = layoutBack;
  }

  @NonNull
  public static PopupSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSuperBinding>inflateInternal(inflater, R.layout.popup_super, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupSuperBinding>inflateInternal(inflater, R.layout.popup_super, null, false, component);
  }

  public static PopupSuperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSuperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding is built for view before the cast.
    return (PopupSuperBinding)bind(component, view, R.layout.popup_super);
  }
}
