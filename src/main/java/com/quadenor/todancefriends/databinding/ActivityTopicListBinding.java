/*
 * Exposes the views of the activity_topic_list layout as typed final fields: a SmartRefreshLayout,
 * a RecyclerView, the included toolbar and the included empty-data layout. The constructor stores
 * them and registers both included bindings as contained ones, so their rebind requests run
 * through this binding. Each static inflate or bind overload without a component argument forwards
 * to a deprecated one with DataBindingUtil's default component, and every path resolves
 * R.layout.activity_topic_list.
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

public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  protected ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh,
      ActivityBaseToolbarRightBinding tab) {
    // _localFieldCount goes to the library unchanged and sizes the table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Without this registration, the empty-data layout's rebinds would not go through this
    // binding; the toolbar gets the same treatment below.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached and only takes layout params from
    // root; with true it is also added to root.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root view is returned with no parent.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_topic_list on view and casts it to this type.
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}
