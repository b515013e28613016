/*
 * Declares the binding for R.layout.item_recommend_tool around one bindable HotypeBean and offers
 * static factories. Every inflate and bind overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to its twin that takes one. That twin calls
 * inflateInternal or ViewDataBinding.bind with the layout id. The item is written only through the
 * abstract setItem and read back with getItem.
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
import com.quadenor.todancefriends.bean.HotypeBean;

public abstract class ItemRecommendToolBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem. It is null until then, and getItem returns it as it is.
   */
  @Bindable
  protected HotypeBean mItem;

  protected ItemRecommendToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this package stores the item, ORs in its dirty bit, notifies BR.item
   * observers and requests a rebind.
   */
  public abstract void setItem(@Nullable HotypeBean item);

  @Nullable
  public HotypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the result to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRecommendToolBinding>inflateInternal(inflater, R.layout.item_recommend_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root is detached and no parent supplies its layout
    // params.
    return ViewDataBinding.<ItemRecommendToolBinding>inflateInternal(inflater, R.layout.item_recommend_tool, null, false, component);
  }

  @NonNull
  public static ItemRecommendToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRecommendToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendToolBinding)bind(component, view, R.layout.item_recommend_tool);
  }
}
