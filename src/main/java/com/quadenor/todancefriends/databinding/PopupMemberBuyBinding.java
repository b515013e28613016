/*
 * Base binding for popup_member_buy, exposing the pay button, the back layout, the layoutWx and
 * layoutZfb containers and the money text as public fields. The constructor takes those views
 * after the subclass has found them. The static inflate and bind overloads turn a LayoutInflater
 * or an existing view into the concrete binding for R.layout.popup_member_buy, with the short
 * forms supplying DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class PopupMemberBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final LinearLayout layoutZfb;

  @NonNull
  public final TextView tvMoney;

  /**
   * The parameter order here differs from the id order in the Impl's sViewsWithIds, so the Impl
   * casts bindings[5], [1], [3], [4] and [2] to line the views up with these fields.
   */
  protected PopupMemberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btPay, RelativeLayout layoutBack, LinearLayout layoutWx, LinearLayout layoutZfb, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.layoutBack = layoutBack;
    this.layoutWx = layoutWx;
    this.layoutZfb = layoutZfb;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMemberBuyBinding>inflateInternal(inflater, R.layout.popup_member_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the view.
    return ViewDataBinding.<PopupMemberBuyBinding>inflateInternal(inflater, R.layout.popup_member_buy, null, false, component);
  }

  @NonNull
  public static PopupMemberBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PopupMemberBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding is built for view before the cast.
    return (PopupMemberBuyBinding)bind(component, view, R.layout.popup_member_buy);
  }
}
