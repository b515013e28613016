/*
 * Holds typed references to the tvNum TextView and the ViewPager of the activity_preview layout.
 * It also provides static inflate and bind methods that return a concrete binding. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the component
 * overloads. Those call into ViewDataBinding with the activity_preview layout id. No bindable
 * variables are declared.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadenor.todancefriends.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the two view references that the subclass resolved.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the caller controls whether the tree is
    // attached.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the activity_preview layout whose id is passed.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
