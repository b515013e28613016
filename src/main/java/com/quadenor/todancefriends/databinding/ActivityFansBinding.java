/*
 * Declares the abstract binding for R.layout.activity_fans. It exposes the refresh layout, the
 * list, the included toolbar binding tab and the included no-data binding layoutDataBg as final
 * fields set by the protected constructor. Every static inflate and bind overload targets this one
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFansBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  /**
   * The concrete subclass passes 2 as the observed-field count, one for each included binding.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh,
      ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Both includes are registered as contained bindings, so each is tied to this parent binding.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller attaches the root view itself.
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
  }

  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_fans on an existing view and casts it to this type.
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}
