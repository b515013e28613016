/*
 * Declares the binding for the fragment_friends layout. The constructor sets the fields once: the
 * included empty-state binding, two RecyclerViews, a refresh layout and two TextViews. Every
 * static inflate and bind method ends in a ViewDataBinding call with the fragment_friends layout
 * id. The shorter forms supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which take a component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcIconView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvScreen;

  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcIconView, RecyclerView rcView,
      SmartRefreshLayout refresh, TextView tvCity, TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Makes this binding the container of the included one, so the child is executed from this
    // binding's passes.
    setContainedBinding(this.layoutDataBg);
    this.rcIconView = rcIconView;
    this.rcView = rcView;
    this.refresh = refresh;
    this.tvCity = tvCity;
    this.tvScreen = tvScreen;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to root or only uses it
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the tree is created detached. The caller must add the
    // binding's root view somewhere itself.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from fragment_friends.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id passed in matching fragment_friends.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
