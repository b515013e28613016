/*
 * Abstract binding for the activity_code layout, exposing the VerifyCodeView edCode, the TextView
 * tvPhone and the included toolbar binding held as tbg, with no bindable variable. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the activity_code layout id. The
 * shorter overloads supply DataBindingUtil's default component.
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

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.view.VerifyCodeView;

public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView edCode;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvPhone;

  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView edCode, ActivityBaseToolbarRightBinding tbg, TextView tvPhone) {
    // _localFieldCount is 1 from ActivityCodeBindingImpl, for tbg.
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.tbg = tbg;
    // tbg becomes a contained binding, so rebinds it requests are routed through this binding.
    setContainedBinding(this.tbg);
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root, which the caller must place in a view
    // tree.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
