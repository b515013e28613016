/*
 * Declares the binding for the fragment_news layout. The constructor stores two LinearLayout rows,
 * a RecyclerView, a SmartRefreshLayout and two TextViews once. There is no included layout and no
 * bindable variable, so the class is only a holder for view handles. The inflate and bind
 * factories look the layout up by fragment_news, and the short forms supply
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms that take a
 * component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFans;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutComment, LinearLayout layoutFans, RecyclerView rcView,
      SmartRefreshLayout refresh, TextView tvComment, TextView tvFans) {
    // Passes the local field count through to ViewDataBinding. That count sets how many observed
    // fields the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutComment = layoutComment;
    this.layoutFans = layoutFans;
    this.rcView = rcView;
    this.refresh = refresh;
    this.tvComment = tvComment;
    this.tvFans = tvFans;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is returned typed as this binding.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    // Delegates with the default component, so any binding adapters set through DataBindingUtil
    // apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_news tree; the result of bind is cast to this type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
