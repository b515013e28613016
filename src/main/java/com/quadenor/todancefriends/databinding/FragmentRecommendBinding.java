/*
 * Gives the recommend fragment layout a typed binding with public final fields for its banner, two
 * RecyclerViews, refresh layout and VIP text view. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_recommend, and every bind overload ends in the base bind for that layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.quadenor.todancefriends.R;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final RecyclerView rcToolView;

  @NonNull
  public final RecyclerView rcTypeView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvVip;

  /**
   * The subclass passes views from its bindings array in this parameter order. The fields are set
   * only here and never changed.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConvenientBanner banner, RecyclerView rcToolView, RecyclerView rcTypeView, SmartRefreshLayout refresh, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rcToolView = rcToolView;
    this.rcTypeView = rcTypeView;
    this.refresh = refresh;
    this.tvVip = tvVip;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a DataBindingComponent set through DataBindingUtil
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is; when it is true and root is non-null, the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    // The layout id passed on tells the base bind which binding class to build for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
