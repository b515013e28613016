/*
 * Declares the binding for the friends list item layout, exposing one TextView, ivSuper, and a
 * bindable FriendsBean item. The subclass implements setItem to store the item and schedule a
 * rebind; getItem returns the stored value. The static inflate and bind overloads inflate or
 * attach R.layout.item_friends, with the default binding component or a given one.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.FriendsBean;

public abstract class ItemFriendsBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach this view directly; no binding expression writes to it.
   */
  @NonNull
  public final TextView ivSuper;

  /**
   * Holds the bound friend, or null when none has been set.
   */
  @Bindable
  protected FriendsBean mItem;

  protected ItemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSuper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuper = ivSuper;
  }

  /**
   * Implementations store the item and request a rebind so the friend's fields appear on the next
   * frame.
   */
  public abstract void setItem(@Nullable FriendsBean item);

  @Nullable
  public FriendsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsBinding>inflateInternal(inflater, R.layout.item_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<ItemFriendsBinding>inflateInternal(inflater, R.layout.item_friends, null, false, component);
  }

  public static ItemFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_friends.
    return (ItemFriendsBinding)bind(component, view, R.layout.item_friends);
  }
}
