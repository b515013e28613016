/*
 * Gives typed access to the views of the activity_collection layout: an included toolbar binding,
 * a MagicIndicator and a ViewPager2. Every static inflate and bind factory resolves to
 * ViewDataBinding with R.layout.activity_collection, which returns the concrete subclass for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quadenor.todancefriends.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final ViewPager2 viewPagr;

  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarRightBinding tab, MagicIndicator tbLayout, ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    // Registering the included binding as contained links it to this binding, so its rebinds run
    // under this one.
    setContainedBinding(this.tab);
    this.tbLayout = tbLayout;
    this.viewPagr = viewPagr;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a container.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // activity_collection layout.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
