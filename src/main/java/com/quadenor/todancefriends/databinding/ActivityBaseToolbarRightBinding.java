/*
 * Holds nine view handles of the activity_base_toolbar_right layout and offers static inflate and
 * bind factories for it. It declares no bindable variable and no setter. Other screens include
 * this layout and reach its binding through their tab field, which receives their invalidateAll,
 * hasPendingBindings and lifecycle owner calls. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_base_toolbar_right.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

/**
 * An abstract class; a concrete subclass provides the binding pass.
 */
public abstract class ActivityBaseToolbarRightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout layoutBaseLeft;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutToobalBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBaseRightTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * The views are stored in the order they are given. No setContainedBinding call is made, since
   * none of these fields is a binding.
   */
  protected ActivityBaseToolbarRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout item1, ImageView ivItem1, ImageView ivLeft,
      RelativeLayout layoutBaseLeft, LinearLayout layoutCenter, LinearLayout layoutToobalBg,
      Toolbar toolbar, TextView tvBaseRightTitle, TextView tvBaseTitle) {
    // _localFieldCount is the number of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.ivItem1 = ivItem1;
    this.ivLeft = ivLeft;
    this.layoutBaseLeft = layoutBaseLeft;
    this.layoutCenter = layoutCenter;
    this.layoutToobalBg = layoutToobalBg;
    this.toolbar = toolbar;
    this.tvBaseRightTitle = tvBaseRightTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component uses DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityBaseToolbarRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityBaseToolbarRightBinding>inflateInternal(inflater, R.layout.activity_base_toolbar_right, null, false, component);
  }

  public static ActivityBaseToolbarRightBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBaseToolbarRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from activity_base_toolbar_right, using the given component.
    return (ActivityBaseToolbarRightBinding)bind(component, view, R.layout.activity_base_toolbar_right);
  }
}
