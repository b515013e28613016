/*
 * Typed handle for activity_info_date: a name EditText, a time row with its TextView, a next
 * Button and the included toolbar binding tbg. Every inflate and bind factory resolves
 * R.layout.activity_info_date through ViewDataBinding and returns the concrete class it selects.
 * Overloads without a component pass DataBindingUtil's default.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class ActivityInfoDateBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvTime;

  protected ActivityInfoDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText edName, LinearLayout layoutTime, ActivityBaseToolbarRightBinding tbg,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.edName = edName;
    this.layoutTime = layoutTime;
    this.tbg = tbg;
    // Registering tbg as contained links it to this binding, so its rebinds run under this one.
    setContainedBinding(this.tbg);
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDateBinding>inflateInternal(inflater, R.layout.activity_info_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<ActivityInfoDateBinding>inflateInternal(inflater, R.layout.activity_info_date, null, false, component);
  }

  public static ActivityInfoDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should be the root of an inflated
    // activity_info_date layout.
    return (ActivityInfoDateBinding)bind(component, view, R.layout.activity_info_date);
  }
}
