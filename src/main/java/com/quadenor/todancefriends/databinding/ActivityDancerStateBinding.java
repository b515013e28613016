/*
 * Declares the abstract binding for R.layout.activity_dancer_state. It exposes an image view, a
 * text view and the included toolbar binding tab as final fields, all set by the protected
 * constructor. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class ActivityDancerStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The concrete subclass passes
   * 1 for tab.
   */
  protected ActivityDancerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ActivityBaseToolbarRightBinding tab, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tab = tab;
    // Registering tab as a contained binding ties the include to this parent binding.
    setContainedBinding(this.tab);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityDancerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityDancerStateBinding>inflateInternal(inflater, R.layout.activity_dancer_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDancerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDancerStateBinding>inflateInternal(inflater, R.layout.activity_dancer_state, null, false, component);
  }

  public static ActivityDancerStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDancerStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ActivityDancerStateBinding)bind(component, view, R.layout.activity_dancer_state);
  }
}
