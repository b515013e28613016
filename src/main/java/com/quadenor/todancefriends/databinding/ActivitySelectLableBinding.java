/*
 * Declares public handles for the views of activity_select_lable: a button, a RecyclerView, and
 * the binding of an included toolbar layout. It also declares the static factories that inflate
 * that layout or bind an existing view to it. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload that takes an
 * Object component. That overload calls inflateInternal, or the base-class bind, with
 * R.layout.activity_select_lable.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;

public abstract class ActivitySelectLableBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Binding of the included toolbar layout, and the only contained binding in this class.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  protected ActivitySelectLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, RecyclerView rcView, ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.rcView = rcView;
    this.tbg = tbg;
    // Registers tbg as a child of this binding. btNext and rcView are plain views and need no
    // registration.
    setContainedBinding(this.tbg);
  }

  @NonNull
  public static ActivitySelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySelectLableBinding>inflateInternal(inflater, R.layout.activity_select_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivitySelectLableBinding>inflateInternal(inflater, R.layout.activity_select_lable, null, false, component);
  }

  public static ActivitySelectLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to activity_select_lable, the layout id passed here.
    return (ActivitySelectLableBinding)bind(component, view, R.layout.activity_select_lable);
  }
}
