/*
 * Declares the binding type for the item_dance_music layout. It exposes its ImageView as ivImage
 * and holds a bindable DanceMusicBean in mItem. setItem is abstract, so storing the bean and
 * requesting a rebind is left to a subclass, and getItem returns the last value stored, possibly
 * null. All inflate overloads funnel into ViewDataBinding.inflateInternal and both bind overloads
 * into ViewDataBinding.bind, each keyed by R.layout.item_dance_music.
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
import com.quadenor.todancefriends.bean.DanceMusicBean;

public abstract class ItemDanceMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected DanceMusicBean mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ivImage is fixed once here because the
   * field is final.
   */
  protected ItemDanceMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable DanceMusicBean item);

  @Nullable
  public DanceMusicBean getItem() {
    // Returns null until setItem has stored a bean.
    return mItem;
  }

  @NonNull
  public static ItemDanceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemDanceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDanceMusicBinding>inflateInternal(inflater, R.layout.item_dance_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDanceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemDanceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemDanceMusicBinding>inflateInternal(inflater, R.layout.item_dance_music, null, false, component);
  }

  @NonNull
  public static ItemDanceMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDanceMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for item_dance_music to this type.
    return (ItemDanceMusicBinding)bind(component, view, R.layout.item_dance_music);
  }
}
