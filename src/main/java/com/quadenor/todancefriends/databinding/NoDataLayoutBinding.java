/*
 * Base binding for no_data_layout, holding the background LinearLayout and its text view as public
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.no_data_layout; the shorter ones fill in DataBindingUtil.getDefaultComponent()
 * and, when no parent is given, a null root with attachToRoot false.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class NoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoDataBg;

  @NonNull
  public final TextView tvKkryTx;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the Impl
   * passes 0.
   */
  protected NoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoDataBg, TextView tvKkryTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoDataBg = layoutNoDataBg;
    this.tvKkryTx = tvKkryTx;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and the caller must attach the view itself.
    return ViewDataBinding.<NoDataLayoutBinding>inflateInternal(inflater, R.layout.no_data_layout, null, false, component);
  }

  public static NoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated no_data_layout; the layout id picks the
    // concrete binding that is built before the cast.
    return (NoDataLayoutBinding)bind(component, view, R.layout.no_data_layout);
  }
}
