/*
 * Gives the QA fragment layout a typed binding entry point. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_qa, and every bind overload ends in the base bind for
 * that same layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Overloads without a parent inflate detached, with a null
 * parent and attachToRoot false.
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

public abstract class FragmentQaBinding extends ViewDataBinding {
  /**
   * No view fields are kept, so the constructor only passes the component, root and local field
   * count to ViewDataBinding.
   */
  protected FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQaBinding>inflateInternal(inflater, R.layout.fragment_qa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentQaBinding>inflateInternal(inflater, R.layout.fragment_qa, null, false, component);
  }

  public static FragmentQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQaBinding)bind(component, view, R.layout.fragment_qa);
  }
}
