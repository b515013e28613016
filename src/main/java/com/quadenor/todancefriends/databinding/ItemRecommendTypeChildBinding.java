/*
 * Declares the binding for a recommended-video tile, R.layout.item_recommend_type_child, with a
 * bindable RecommendVideoBean and a public layoutCollection view. The static inflate and bind
 * overloads without a component take DataBindingUtil.getDefaultComponent(). They delegate to the
 * deprecated overloads that take a component, which call inflateInternal or ViewDataBinding.bind
 * with the layout id. The item enters only through the abstract setItem and can be read back with
 * getItem.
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
import com.quadenor.todancefriends.bean.RecommendVideoBean;

public abstract class ItemRecommendTypeChildBinding extends ViewDataBinding {
  /**
   * This is the only view reached by id rather than by tag, and the binding itself never writes to
   * it.
   */
  @NonNull
  public final LinearLayout layoutCollection;

  @Bindable
  protected RecommendVideoBean mItem;

  protected ItemRecommendTypeChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCollection = layoutCollection;
  }

  public abstract void setItem(@Nullable RecommendVideoBean item);

  @Nullable
  public RecommendVideoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTypeChildBinding>inflateInternal(inflater, R.layout.item_recommend_type_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, returning a detached root with no parent layout params.
    return ViewDataBinding.<ItemRecommendTypeChildBinding>inflateInternal(inflater, R.layout.item_recommend_type_child, null, false, component);
  }

  @NonNull
  public static ItemRecommendTypeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRecommendTypeChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendTypeChildBinding)bind(component, view, R.layout.item_recommend_type_child);
  }
}
