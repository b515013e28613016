/*
 * Abstract binding for a video works row that keeps a VideoListBean in mItem and offers static
 * factories. Each inflate overload without a component delegates to the deprecated overload with
 * DataBindingUtil's default component, which inflates R.layout.item_video_details_works through
 * inflateInternal. bind works the same way on an already inflated view and casts the result.
 * Subclasses implement setItem.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.VideoListBean;

public abstract class ItemVideoDetailsWorksBinding extends ViewDataBinding {
  @Bindable
  protected VideoListBean mItem;

  protected ItemVideoDetailsWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VideoListBean item);

  @Nullable
  public VideoListBean getItem() {
    // Returns the last bean passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemVideoDetailsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemVideoDetailsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVideoDetailsWorksBinding>inflateInternal(inflater, R.layout.item_video_details_works, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDetailsWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemVideoDetailsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and left
    // detached.
    return ViewDataBinding.<ItemVideoDetailsWorksBinding>inflateInternal(inflater, R.layout.item_video_details_works, null, false, component);
  }

  @NonNull
  public static ItemVideoDetailsWorksBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemVideoDetailsWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_video_details_works.
    return (ItemVideoDetailsWorksBinding)bind(component, view, R.layout.item_video_details_works);
  }
}
