/*
 * Holds typed references to the views of the activity_search_block layout: an EditText, a
 * TagFlowLayout and two TextViews. It also provides static inflate and bind methods that return a
 * concrete binding. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the component overloads. Those call into ViewDataBinding with the
 * activity_search_block layout id. No bindable variables are declared.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import com.quadenor.todancefriends.R;

public abstract class ActivitySearchBlockBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only stores the four view references resolved by the subclass.
   */
  protected ActivitySearchBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edContent, TagFlowLayout tfLayout, TextView tvCancel, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.tfLayout = tfLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have none can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<ActivitySearchBlockBinding>inflateInternal(inflater, R.layout.activity_search_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivitySearchBlockBinding>inflateInternal(inflater, R.layout.activity_search_block, null, false, component);
  }

  @NonNull
  public static ActivitySearchBlockBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the activity_search_block layout whose id is passed.
    return (ActivitySearchBlockBinding)bind(component, view, R.layout.activity_search_block);
  }
}
