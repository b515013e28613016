/*
 * Declares the typed handles of the activity_who_likes layout and the static entry points that
 * create them. The handles are an included toolbar binding, an included no-data binding, a
 * RecyclerView and a SmartRefreshLayout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal or cast the binding for an existing view. A concrete subclass supplies the
 * mapped views through the protected constructor.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWhoLikesBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  /**
   * Both included bindings are registered with setContainedBinding so they are tracked as children
   * of this binding; the RecyclerView and refresh layout are plain views and are only stored.
   */
  protected ActivityWhoLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh,
      ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  @NonNull
  public static ActivityWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhoLikesBinding>inflateInternal(inflater, R.layout.activity_who_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityWhoLikesBinding>inflateInternal(inflater, R.layout.activity_who_likes, null, false, component);
  }

  public static ActivityWhoLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from an activity_who_likes
    // inflation.
    return (ActivityWhoLikesBinding)bind(component, view, R.layout.activity_who_likes);
  }
}
