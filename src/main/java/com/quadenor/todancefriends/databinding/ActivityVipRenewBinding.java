/*
 * Exposes the views of the VIP-renew layout, together with one bindable UserInfo variable: a
 * Button, an ImageView, two LinearLayouts, a RecyclerView, an amount TextView and the included
 * toolbar binding. Callers store the variable through the abstract setBean, which the concrete
 * subclass implements, and read it back with getBean. The static inflate and bind helpers all
 * resolve to ViewDataBinding with the activity_vip_renew layout id, and the default component is
 * used when none is given.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserInfo;

/**
 * Fields of activity_vip_renew.
 */
public abstract class ActivityVipRenewBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final LinearLayout layoutZfb;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected UserInfo mBean;

  /**
   * The bound UserInfo is not a constructor argument; only views and the toolbar binding are
   * passed in.
   */
  protected ActivityVipRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPay, ImageView ivImage, LinearLayout layoutWx, LinearLayout layoutZfb,
      RecyclerView rcView, ActivityBaseToolbarRightBinding tab, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.ivImage = ivImage;
    this.layoutWx = layoutWx;
    this.layoutZfb = layoutZfb;
    this.rcView = rcView;
    this.tab = tab;
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.tab);
    this.tvMoney = tvMoney;
  }

  /**
   * Accepts null; how the value reaches the views is left to the concrete subclass.
   */
  public abstract void setBean(@Nullable UserInfo bean);

  @Nullable
  public UserInfo getBean() {
    // Returns whatever mBean currently holds, which is null if no bean has been stored.
    return mBean;
  }

  @NonNull
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVipRenewBinding>inflateInternal(inflater, R.layout.activity_vip_renew, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityVipRenewBinding>inflateInternal(inflater, R.layout.activity_vip_renew, null, false, bindingComponent);
  }

  public static ActivityVipRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRenewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an activity_vip_renew layout for this cast to hold.
    return (ActivityVipRenewBinding)bind(bindingComponent, view, R.layout.activity_vip_renew);
  }
}
