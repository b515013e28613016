/*
 * Gives callers typed ways to create or attach the binding for R.layout.item_qa, a layout that
 * exposes no views as fields. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * either inflates the layout through inflateInternal or wraps an existing view through
 * ViewDataBinding.bind.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;

public abstract class ItemQaBinding extends ViewDataBinding {
  protected ItemQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and no
    // parent supplies its layout params.
    return ViewDataBinding.<ItemQaBinding>inflateInternal(inflater, R.layout.item_qa, null, false, component);
  }

  public static ItemQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id tells the
    // lookup which layout the view belongs to.
    return (ItemQaBinding)bind(component, view, R.layout.item_qa);
  }
}
