/*
 * Abstract binding for the consulting service home layout, exposing its included toolbar binding,
 * a MagicIndicator and a ViewPager2 as final fields. Every inflate overload ends in
 * inflateInternal with R.layout.activity_consulting_service_home. Both bind overloads cast the
 * result of the library's bind for the same layout id. The shorter forms supply DataBindingUtil's
 * default component, and construction is left to the concrete subclass, which passes in the views
 * it found.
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

public abstract class ActivityConsultingServiceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final ViewPager2 viewPagr;

  protected ActivityConsultingServiceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityBaseToolbarRightBinding tab, MagicIndicator tbLayout,
      ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    // Marks this binding as the one containing tab, after the field is assigned so the call
    // receives the included binding.
    setContainedBinding(this.tab);
    this.tbLayout = tbLayout;
    this.viewPagr = viewPagr;
  }

  @NonNull
  public static ActivityConsultingServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultingServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated using root's layout params but is not added to
    // it.
    return ViewDataBinding.<ActivityConsultingServiceHomeBinding>inflateInternal(inflater, R.layout.activity_consulting_service_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultingServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultingServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityConsultingServiceHomeBinding>inflateInternal(inflater, R.layout.activity_consulting_service_home, null, false, component);
  }

  public static ActivityConsultingServiceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultingServiceHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind picks the binding by layout id, so this cast holds only for a view
    // inflated from this layout.
    return (ActivityConsultingServiceHomeBinding)bind(component, view, R.layout.activity_consulting_service_home);
  }
}
