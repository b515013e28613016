/*
 * Holds typed references to the views of the activity_my layout and one bindable UserInfo item. It
 * also provides static inflate and bind entry points that return a concrete binding. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads call into ViewDataBinding with the activity_my layout id. A subclass
 * implements setItem and writes mItem, which getItem reads back unchanged.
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

public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final ViewPager2 viewPagr;

  /**
   * Written only by the subclass's setItem, so it stays null until an item is set; getItem returns
   * it as is.
   */
  @Bindable
  protected UserInfo mItem;

  /**
   * Only stores the view references that the subclass resolved from the layout; _localFieldCount
   * tells the base class how many observable fields this binding tracks.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView ivChat, ImageView ivIcon, LinearLayout layoutBack,
      LinearLayout layoutFans, LinearLayout layoutFollow, MagicIndicator tbLayout, TextView tvGz,
      ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivChat = ivChat;
    this.ivIcon = ivIcon;
    this.layoutBack = layoutBack;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.tbLayout = tbLayout;
    this.tvGz = tvGz;
    this.viewPagr = viewPagr;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views show its values; null
   * is accepted and leaves the views with empty or zero values.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the caller decides whether the inflated
    // tree joins root.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from the activity_my layout, whose id is passed so the
    // matching binding is produced.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
