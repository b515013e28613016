/*
 * Declares the abstract binding for R.layout.activity_featured_videos. It has the same four
 * members as the fans binding: an included no-data binding layoutDataBg, a RecyclerView, a
 * SmartRefreshLayout and an included toolbar binding tab, all final and set by the protected
 * constructor. Both includes are registered as contained bindings. Every static inflate and bind
 * overload uses this layout id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadenor.todancefriends.R;

public abstract class ActivityFeaturedVideosBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  /**
   * _localFieldCount sizes the superclass's observed-field table. With two includes, a concrete
   * subclass would observe each in its own slot.
   */
  protected ActivityFeaturedVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutDataBg, RecyclerView rcView,
      SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Registering each include ties its binding to this parent binding.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  @NonNull
  public static ActivityFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_featured_videos and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityFeaturedVideosBinding>inflateInternal(inflater, R.layout.activity_featured_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeaturedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment of the root view to the
    // caller.
    return ViewDataBinding.<ActivityFeaturedVideosBinding>inflateInternal(inflater, R.layout.activity_featured_videos, null, false, component);
  }

  public static ActivityFeaturedVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeaturedVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_featured_videos on an existing view and casts it to this
    // type.
    return (ActivityFeaturedVideosBinding)bind(component, view, R.layout.activity_featured_videos);
  }
}
