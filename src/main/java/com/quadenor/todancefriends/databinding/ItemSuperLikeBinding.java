/*
 * Declares the abstract binding for the item_super_like layout: three public view handles, the
 * bound SuperLikeListBean and inflate/bind factories. Each factory without a component delegates
 * to a deprecated overload with DataBindingUtil's default component, which inflates or binds
 * item_super_like through ViewDataBinding. The subclass passes the three views into the
 * constructor and implements setItem.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.SuperLikeListBean;

public abstract class ItemSuperLikeBinding extends ViewDataBinding {
  /**
   * Typed as TextView; the subclass takes it from its id-mapped slot 4.
   */
  @NonNull
  public final TextView ivDelete;

  /**
   * The subclass writes the bean's face value into this view on each pass.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Provided for callers; no bound value is written to it.
   */
  @NonNull
  public final LinearLayout layoutChat;

  @Bindable
  protected SuperLikeListBean mItem;

  /**
   * The argument order is ivDelete, ivIcon, layoutChat, and subclasses must pass views in that
   * order.
   */
  protected ItemSuperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivDelete, ImageView ivIcon, LinearLayout layoutChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.layoutChat = layoutChat;
  }

  public abstract void setItem(@Nullable SuperLikeListBean item);

  @Nullable
  public SuperLikeListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_super_like and builds the matching binding.
    return ViewDataBinding.<ItemSuperLikeBinding>inflateInternal(inflater, R.layout.item_super_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuperLikeBinding>inflateInternal(inflater, R.layout.item_super_like, null, false, component);
  }

  public static ItemSuperLikeBinding bind(@NonNull View view) {
    // Wraps an existing item_super_like view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuperLikeBinding)bind(component, view, R.layout.item_super_like);
  }
}
