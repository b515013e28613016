/*
 * Abstract binding for the activity_about layout, holding the included toolbar binding tab and the
 * bindable AboutBean in mBean. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with the activity_about layout id. The shorter overloads only fill in DataBindingUtil's default
 * component and call the overloads that take a component. A subclass supplies setBean and does the
 * copying of bean values into views.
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
import com.quadenor.todancefriends.bean.AboutBean;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @Bindable
  protected AboutBean mBean;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    // Makes this binding the container of tab, so a rebind that the included toolbar requests is
    // routed through this binding.
    setContainedBinding(this.tab);
  }

  public abstract void setBean(@Nullable AboutBean bean);

  @Nullable
  public AboutBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
