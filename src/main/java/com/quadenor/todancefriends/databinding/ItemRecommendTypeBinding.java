/*
 * Exposes the views of a recommendation section as public final fields: a title, a see-all text
 * and a nested RecyclerView. It also provides factories for R.layout.item_recommend_type. Each
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to one
 * that inflates through inflateInternal or wraps an existing view through ViewDataBinding.bind.
 * The subclass constructor fills the fields from its mapped view array.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;

public abstract class ItemRecommendTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never written by the binding's own pass. Any adapter or text
   * for these views must therefore be applied by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView rcChildView;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the view arguments in this order, which differs from their slot order in
   * the mapped array.
   */
  protected ItemRecommendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcChildView, TextView tvSeeAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChildView = rcChildView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendTypeBinding>inflateInternal(inflater, R.layout.item_recommend_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemRecommendTypeBinding>inflateInternal(inflater, R.layout.item_recommend_type, null, false, component);
  }

  @NonNull
  public static ItemRecommendTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemRecommendTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendTypeBinding)bind(component, view, R.layout.item_recommend_type);
  }
}
