/*
 * Declares the handles of the fragment_block layout and the static factories that produce them.
 * The handles are an included no-data binding, a search LinearLayout, a SmartRefreshLayout, a
 * MagicIndicator and a ViewPager2. Callers use the inflate or bind overloads without a component,
 * which pass DataBindingUtil's default component to the deprecated forms. Those inflate
 * R.layout.fragment_block through inflateInternal or cast the binding of an existing view. A
 * concrete subclass supplies the mapped views to the protected constructor.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quadenor.todancefriends.R;

public abstract class FragmentBlockBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final ViewPager2 viewPagr;

  /**
   * Only layoutDataBg is an included binding, so only it is registered with setContainedBinding
   * and has its rebinds follow this binding; the other four are plain views and are just stored.
   */
  protected FragmentBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataLayoutBinding layoutDataBg, LinearLayout layoutSearch, SmartRefreshLayout refresh, MagicIndicator tbLayout, ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    setContainedBinding(this.layoutDataBg);
    this.layoutSearch = layoutSearch;
    this.refresh = refresh;
    this.tbLayout = tbLayout;
    this.viewPagr = viewPagr;
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, R.layout.fragment_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<FragmentBlockBinding>inflateInternal(inflater, R.layout.fragment_block, null, false, component);
  }

  @NonNull
  public static FragmentBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the view, so the view should be the root of a fragment_block
    // inflation.
    return (FragmentBlockBinding)bind(component, view, R.layout.fragment_block);
  }
}
