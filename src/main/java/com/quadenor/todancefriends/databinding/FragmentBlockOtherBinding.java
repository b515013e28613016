/*
 * Declares the handles of the fragment_block_other layout (an included no-data binding, a
 * RecyclerView and a SmartRefreshLayout) plus the static factories that create them. The inflate
 * and bind overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those inflate R.layout.fragment_block_other through inflateInternal
 * or cast the binding attached to an existing view. A concrete subclass fills in the views through
 * the protected constructor.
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

public abstract class FragmentBlockOtherBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Registers only the included no-data binding with setContainedBinding; the list and refresh
   * layout are plain views and are only stored.
   */
  protected FragmentBlockOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentBlockOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockOtherBinding>inflateInternal(inflater, R.layout.fragment_block_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller still has to attach the returned root.
    return ViewDataBinding.<FragmentBlockOtherBinding>inflateInternal(inflater, R.layout.fragment_block_other, null, false, component);
  }

  @NonNull
  public static FragmentBlockOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBlockOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be a fragment_block_other root.
    return (FragmentBlockOtherBinding)bind(component, view, R.layout.fragment_block_other);
  }
}
