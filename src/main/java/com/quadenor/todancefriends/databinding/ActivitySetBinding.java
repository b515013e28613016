/*
 * Declares public handles for the views of activity_set: a button, a LinearLayout, a TextView, and
 * the binding of an included toolbar layout. It also declares the static factories that inflate
 * that layout or bind an existing view to it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * R.layout.activity_set to inflateInternal or to the base-class bind.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoginOut;

  @NonNull
  public final LinearLayout layoutAbout;

  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvVersionName;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoginOut, LinearLayout layoutAbout, ActivityBaseToolbarRightBinding tab,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginOut = btLoginOut;
    this.layoutAbout = layoutAbout;
    this.tab = tab;
    // tab is the only handle registered with setContainedBinding, which links its binding cycle to
    // this one.
    setContainedBinding(this.tab);
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned tree stands alone.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the activity_set layout id to choose the binding. The result is cast to this type.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
