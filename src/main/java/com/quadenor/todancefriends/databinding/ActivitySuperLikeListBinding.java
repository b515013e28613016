/*
 * Exposes the views of the activity_super_like_list layout as typed final fields, and offers
 * static ways to create the binding, either by inflating that layout or by attaching to a view
 * already inflated from it. The constructor receives each view or included binding already located
 * and stores it. It also registers the two included bindings, the toolbar and the empty-data
 * layout, as contained bindings, so their rebinds are driven through this binding. Each inflate
 * and bind overload without a component argument forwards to its deprecated counterpart with the
 * default binding component, so every path ends in the library's inflateInternal or bind keyed by
 * R.layout.activity_super_like_list.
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

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.quadenor.todancefriends.R;

public abstract class ActivitySuperLikeListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshHorizontal refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount is passed to the library unchanged; it sizes the table of observed fields
   * that the concrete binding reports changes for.
   */
  protected ActivitySuperLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshHorizontal refresh,
      ActivityBaseToolbarRightBinding tab, TextView tvCurrent, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Registering the included binding right after it is assigned makes a rebind request from the
    // empty-data layout go through this binding instead of scheduling a pass of its own.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    // The toolbar is registered the same way, so its rebind requests also go through this binding.
    setContainedBinding(this.tab);
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivitySuperLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree only takes layout params from root and comes back
    // unattached; with true it is also added to root.
    return ViewDataBinding.<ActivitySuperLikeListBinding>inflateInternal(inflater, R.layout.activity_super_like_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ActivitySuperLikeListBinding>inflateInternal(inflater, R.layout.activity_super_like_list, null, false, component);
  }

  public static ActivitySuperLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_super_like_list on view and casts it to this type.
    return (ActivitySuperLikeListBinding)bind(component, view, R.layout.activity_super_like_list);
  }
}
