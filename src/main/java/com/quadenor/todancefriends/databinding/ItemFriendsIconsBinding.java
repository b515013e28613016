/*
 * Declares the binding for the friends icon item layout: an ImageView ivIcon, a LinearLayout
 * layoutBg and a bindable SeeuserBean item. A subclass implements setItem to store the bean and
 * trigger a rebind, and getItem returns the stored value. The static inflate and bind overloads
 * create or attach a binding for R.layout.item_friends_icons, using the default binding component
 * unless one is passed.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.SeeuserBean;

public abstract class ItemFriendsIconsBinding extends ViewDataBinding {
  /**
   * Icon view handed in by the subclass constructor and made public for callers.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Background container exposed so callers can change it directly.
   */
  @NonNull
  public final LinearLayout layoutBg;

  /**
   * The bound user, or null when none has been set.
   */
  @Bindable
  protected SeeuserBean mItem;

  /**
   * The subclass passes the located views in this order: icon first, then background.
   */
  protected ItemFriendsIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutBg = layoutBg;
  }

  public abstract void setItem(@Nullable SeeuserBean item);

  @Nullable
  public SeeuserBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFriendsIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component defer to the deprecated overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendsIconsBinding>inflateInternal(inflater, R.layout.item_friends_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendsIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached until the caller adds it.
    return ViewDataBinding.<ItemFriendsIconsBinding>inflateInternal(inflater, R.layout.item_friends_icons, null, false, component);
  }

  public static ItemFriendsIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendsIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_friends_icons.
    return (ItemFriendsIconsBinding)bind(component, view, R.layout.item_friends_icons);
  }
}
