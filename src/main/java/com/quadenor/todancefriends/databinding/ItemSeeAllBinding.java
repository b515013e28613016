/*
 * Declares the binding for R.layout.item_see_all around a bindable UserlistBean and a public
 * ivImage view, with static factories. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those inflate
 * through inflateInternal or wrap an existing view through ViewDataBinding.bind.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserlistBean;

public abstract class ItemSeeAllBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor and fixed for the lifetime of the binding.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Null until setItem runs; getItem returns whatever was stored last, including null.
   */
  @Bindable
  protected UserlistBean mItem;

  protected ItemSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable UserlistBean item);

  @Nullable
  public UserlistBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeeAllBinding>inflateInternal(inflater, R.layout.item_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemSeeAllBinding>inflateInternal(inflater, R.layout.item_see_all, null, false, component);
  }

  public static ItemSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id tells the
    // lookup which layout the view belongs to.
    return (ItemSeeAllBinding)bind(component, view, R.layout.item_see_all);
  }
}
