/*
 * Exposes the views of a member layout: buttons, an AppBarLayout, two RecyclerViews, text views
 * and an included toolbar binding, plus one bindable UserInfo variable. A subclass finds the views
 * and passes them to the protected constructor, and implements setBean to write the bean into
 * views. The static inflate and bind helpers all end in ViewDataBinding for
 * R.layout.activity_member_but. The component-free overloads use DataBindingUtil's default
 * component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserInfo;

public abstract class ActivityMemberButBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpen;

  @NonNull
  public final TextView btRenew;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutContentBg;

  @NonNull
  public final RecyclerView rcPrivilege;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvYs;

  /**
   * Written by the subclass's setBean and returned as-is by getBean; it is null until a bean is
   * set.
   */
  @Bindable
  protected UserInfo mBean;

  /**
   * The subclass passes the views it found, in this parameter order; btRenew is a TextView even
   * though its name suggests a button.
   */
  protected ActivityMemberButBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOpen, TextView btRenew, AppBarLayout layoutAppbar, RelativeLayout layoutBg, LinearLayout layoutContentBg, RecyclerView rcPrivilege, RecyclerView rcView, ActivityBaseToolbarRightBinding tab, TextView tvPrivilege, TextView tvYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.btRenew = btRenew;
    this.layoutAppbar = layoutAppbar;
    this.layoutBg = layoutBg;
    this.layoutContentBg = layoutContentBg;
    this.rcPrivilege = rcPrivilege;
    this.rcView = rcView;
    this.tab = tab;
    // The toolbar include is registered as owned by this binding, so its rebind requests go
    // through this binding.
    setContainedBinding(this.tab);
    this.tvPrivilege = tvPrivilege;
    this.tvYs = tvYs;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable UserInfo bean);

  @Nullable
  public UserInfo getBean() {
    // Returns the last value passed to setBean, with no copy.
    return mBean;
  }

  @NonNull
  public static ActivityMemberButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMemberButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityMemberButBinding>inflateInternal(inflater, R.layout.activity_member_but, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMemberButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActivityMemberButBinding>inflateInternal(inflater, R.layout.activity_member_but, null, false, component);
  }

  @NonNull
  public static ActivityMemberButBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view inflated from activity_member_but.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMemberButBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result is returned as the binding associated with the view for this layout.
    return (ActivityMemberButBinding)bind(component, view, R.layout.activity_member_but);
  }
}
