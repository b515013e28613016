/*
 * Declares the binding for the fragment_interface layout. The constructor stores an included
 * empty-state binding, a RecyclerView and a SmartRefreshLayout once. The static inflate and bind
 * factories route to ViewDataBinding with that layout id. The short forms supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the forms that take a component.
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

public abstract class FragmentInterfaceBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Makes this binding the container of the included one, so the child rebinds during this
    // binding's passes.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root. The returned binding still
    // describes the fragment_interface tree.
    return ViewDataBinding.<FragmentInterfaceBinding>inflateInternal(inflater, R.layout.fragment_interface, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters from a parent are not applied and the tree is not attached
    // anywhere.
    return ViewDataBinding.<FragmentInterfaceBinding>inflateInternal(inflater, R.layout.fragment_interface, null, false, component);
  }

  public static FragmentInterfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_interface tree; the result is cast to this type.
    return (FragmentInterfaceBinding)bind(component, view, R.layout.fragment_interface);
  }
}
