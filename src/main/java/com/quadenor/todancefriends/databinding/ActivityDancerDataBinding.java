/*
 * Abstract binding for the dancer data layout. It holds a button, three text fields, several
 * LinearLayout containers, the app bar, a background RelativeLayout, the image upload view, two
 * text views, the included toolbar binding and a bindable DancerDataModel. The constructor stores
 * the views the concrete subclass found and links the toolbar include. The bean is read through
 * getBean, while setBean is abstract. The static inflate and bind overloads all target
 * R.layout.activity_dancer_data and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.model.DancerDataModel;
import com.quadenor.todancefriends.view.UploadImageView;

public abstract class ActivityDancerDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edVideoUrl;

  @NonNull
  public final LinearLayout layoutAddressBg;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutStyleBg;

  @NonNull
  public final UploadImageView layoutUiv;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDanceStyle;

  @Bindable
  protected DancerDataModel mBean;

  protected ActivityDancerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText edContent, EditText edName, EditText edVideoUrl,
      LinearLayout layoutAddressBg, AppBarLayout layoutAppbar, RelativeLayout layoutBg,
      LinearLayout layoutMan, LinearLayout layoutStyleBg, UploadImageView layoutUiv,
      LinearLayout layoutWoman, ActivityBaseToolbarRightBinding tab, TextView tvAddr,
      TextView tvDanceStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.edContent = edContent;
    this.edName = edName;
    this.edVideoUrl = edVideoUrl;
    this.layoutAddressBg = layoutAddressBg;
    this.layoutAppbar = layoutAppbar;
    this.layoutBg = layoutBg;
    this.layoutMan = layoutMan;
    this.layoutStyleBg = layoutStyleBg;
    this.layoutUiv = layoutUiv;
    this.layoutWoman = layoutWoman;
    this.tab = tab;
    // Marks this binding as the container of tab; the call comes after the assignment so that it
    // receives the included binding.
    setContainedBinding(this.tab);
    this.tvAddr = tvAddr;
    this.tvDanceStyle = tvDanceStyle;
  }

  /**
   * Returns the field as it is, with no copy made, so it may be null before any bean is set.
   */
  @Nullable
  public DancerDataModel getBean() {
    return mBean;
  }

  /**
   * Left to the concrete binding, which decides how a new bean reaches the views.
   */
  public abstract void setBean(@Nullable DancerDataModel bean);

  @NonNull
  public static ActivityDancerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload makes the actual
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDancerDataBinding>inflateInternal(inflater, R.layout.activity_dancer_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDancerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityDancerDataBinding>inflateInternal(inflater, R.layout.activity_dancer_data, null, false, component);
  }

  public static ActivityDancerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDancerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding by layout id, so the cast holds only for views of
    // activity_dancer_data.
    return (ActivityDancerDataBinding)bind(component, view, R.layout.activity_dancer_data);
  }
}
