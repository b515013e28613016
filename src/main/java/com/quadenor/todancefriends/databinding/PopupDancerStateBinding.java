/*
 * Base binding for popup_dancer_state, exposing the exit RelativeLayout and the again TextView as
 * fields. There are three public entry points: inflate with a parent, inflate without one, and
 * bind on an existing view. Each passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which calls ViewDataBinding with R.layout.popup_dancer_state.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class PopupDancerStateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final TextView tvAgain;

  /**
   * These fields are final and assigned only here, from views the subclass has already located in
   * the inflated tree.
   */
  protected PopupDancerStateBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutExit, TextView tvAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExit = layoutExit;
    this.tvAgain = tvAgain;
  }

  @NonNull
  public static PopupDancerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupDancerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDancerStateBinding>inflateInternal(inflater, R.layout.popup_dancer_state, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDancerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupDancerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view stays detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<PopupDancerStateBinding>inflateInternal(inflater, R.layout.popup_dancer_state, null, false, component);
  }

  @NonNull
  public static PopupDancerStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupDancerStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which concrete binding to build for view before
    // the cast.
    return (PopupDancerStateBinding)bind(component, view, R.layout.popup_dancer_state);
  }
}
