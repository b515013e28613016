/*
 * Holds typed references to the views of the activity_search_block_data layout: an EditText, a
 * MagicIndicator, a TextView and a ViewPager2. It also provides static inflate and bind methods
 * that return a concrete binding. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the component overloads. Those call into ViewDataBinding with
 * the activity_search_block_data layout id. No bindable variables are declared.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.quadenor.todancefriends.R;

public abstract class ActivitySearchBlockDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPagr;

  /**
   * Only stores the four view references resolved by the subclass.
   */
  protected ActivitySearchBlockDataBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edContent, MagicIndicator tbLayout, TextView tvCancel, ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.tbLayout = tbLayout;
    this.tvCancel = tvCancel;
    this.viewPagr = viewPagr;
  }

  @NonNull
  public static ActivitySearchBlockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBlockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivitySearchBlockDataBinding>inflateInternal(inflater, R.layout.activity_search_block_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBlockDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBlockDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the root view.
    return ViewDataBinding.<ActivitySearchBlockDataBinding>inflateInternal(inflater, R.layout.activity_search_block_data, null, false, component);
  }

  @NonNull
  public static ActivitySearchBlockDataBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchBlockDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the activity_search_block_data layout whose id is
    // passed.
    return (ActivitySearchBlockDataBinding)bind(component, view, R.layout.activity_search_block_data);
  }
}
