/*
 * Declares the binding for the fragment_my layout. It holds public handles to the app bar, an
 * icon, five LinearLayout rows, a tab indicator, a TextView and a ViewPager2, plus one bindable
 * UserInfo variable. The concrete subclass implements setItem, which stores the value and
 * schedules a rebind. getItem returns the last stored value, or null until one is set. The static
 * inflate and bind factories use the fragment_my layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserInfo;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final ViewPager2 viewPagr;

  @Bindable
  protected UserInfo mItem;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivIcon, LinearLayout layoutFans,
      LinearLayout layoutFollow, LinearLayout layoutInfo, LinearLayout layoutSet,
      LinearLayout layoutVip, MagicIndicator tbLayout, TextView tvCollection, ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivIcon = ivIcon;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutInfo = layoutInfo;
    this.layoutSet = layoutSet;
    this.layoutVip = layoutVip;
    this.tbLayout = tbLayout;
    this.tvCollection = tvCollection;
    this.viewPagr = viewPagr;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted and leads to empty
   * texts on the next pass.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    // Returns the stored reference directly, without triggering any rebind.
    return mItem;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is created detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_my tree; the result is cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
