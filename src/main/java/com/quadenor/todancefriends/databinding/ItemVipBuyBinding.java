/*
 * Abstract binding for a VIP purchase option row that exposes its root LinearLayout as layoutBg
 * and keeps the VipMoneyBean in mItem. The static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.item_vip_buy. The versions without a component supply
 * DataBindingUtil's default component, and the concrete subclass implements setItem.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.VipMoneyBean;

public abstract class ItemVipBuyBinding extends ViewDataBinding {
  /**
   * This is the same view as the binding root, because the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @Bindable
  protected VipMoneyBean mItem;

  protected ItemVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
  }

  public abstract void setItem(@Nullable VipMoneyBean item);

  @Nullable
  public VipMoneyBean getItem() {
    // Null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vip_buy and returns the binding created for it; with attachToRoot false, the
    // view is only sized against root.
    return ViewDataBinding.<ItemVipBuyBinding>inflateInternal(inflater, R.layout.item_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the XML layout parameters of the row's root are not applied
    // until a caller adds it to a container.
    return ViewDataBinding.<ItemVipBuyBinding>inflateInternal(inflater, R.layout.item_vip_buy, null, false, component);
  }

  @NonNull
  public static ItemVipBuyBinding bind(@NonNull View view) {
    // Binds an existing item_vip_buy view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_vip_buy; a view from another layout does not yield
    // this type.
    return (ItemVipBuyBinding)bind(component, view, R.layout.item_vip_buy);
  }
}
