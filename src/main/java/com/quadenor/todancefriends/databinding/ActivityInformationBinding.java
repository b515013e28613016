/*
 * Typed handle for activity_information: a next Button, an icon ImageView, two clickable rows
 * named layoutMan and layoutWoman, the included toolbar binding tbg, and a bindable LoginModel
 * called bean. The bean is kept in mBean, read through getBean, and changed only through the
 * subclass's setBean. Every inflate and bind factory resolves R.layout.activity_information
 * through ViewDataBinding.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.model.LoginModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @Bindable
  protected LoginModel mBean;

  protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ImageView ivIcon, LinearLayout layoutMan, LinearLayout layoutWoman,
      ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivIcon = ivIcon;
    this.layoutMan = layoutMan;
    this.layoutWoman = layoutWoman;
    this.tbg = tbg;
    // Registering tbg as contained links it to this binding, so its rebinds run under this one.
    setContainedBinding(this.tbg);
  }

  /**
   * The concrete binding stores the value in mBean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable LoginModel bean);

  @Nullable
  public LoginModel getBean() {
    // Returns null until setBean has been called with a value.
    return mBean;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
  }

  public static ActivityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // activity_information layout.
    return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
  }
}
