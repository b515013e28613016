/*
 * Holds the views of the activity_friends_set layout as public final fields: option rows, text
 * labels, three DoubleHeadedDragonBar range bars and the included toolbar binding, plus a bindable
 * FriendsSetModel. The constructor only stores references that a concrete subclass has already
 * located, and setBean is left to that subclass. Static inflate and bind methods create or attach
 * an instance for this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bar.DoubleHeadedDragonBar;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.model.FriendsSetModel;

public abstract class ActivityFriendsSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutClikc;

  @NonNull
  public final LinearLayout layoutConstellation;

  @NonNull
  public final LinearLayout layoutDance;

  @NonNull
  public final LinearLayout layoutDt;

  @NonNull
  public final LinearLayout layoutHobbys;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout layoutVipBg;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final DoubleHeadedDragonBar seekBar;

  @NonNull
  public final DoubleHeadedDragonBar seekBarHeight;

  @NonNull
  public final DoubleHeadedDragonBar seekBarWeight;

  /**
   * A binding for the included toolbar layout, not a plain view; the constructor links it to this
   * binding.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDance;

  @NonNull
  public final TextView tvHeightRange;

  @NonNull
  public final TextView tvHobbys;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWeightRange;

  /**
   * Backing value for the bean variable, written by the subclass's setBean and returned by
   * getBean; null until a bean is set.
   */
  @Bindable
  protected FriendsSetModel mBean;

  protected ActivityFriendsSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutClikc, LinearLayout layoutConstellation, LinearLayout layoutDance,
      LinearLayout layoutDt, LinearLayout layoutHobbys, LinearLayout layoutMan,
      LinearLayout layoutSex, LinearLayout layoutVip, LinearLayout layoutVipBg,
      LinearLayout layoutWoman, DoubleHeadedDragonBar seekBar, DoubleHeadedDragonBar seekBarHeight,
      DoubleHeadedDragonBar seekBarWeight, ActivityBaseToolbarRightBinding tab, TextView tvAgeRange,
      TextView tvConstellation, TextView tvDance, TextView tvHeightRange, TextView tvHobbys,
      TextView tvVip, TextView tvWeightRange) {
    // _localFieldCount is how many observed fields the subclass tracks; the base class sizes its
    // change listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClikc = layoutClikc;
    this.layoutConstellation = layoutConstellation;
    this.layoutDance = layoutDance;
    this.layoutDt = layoutDt;
    this.layoutHobbys = layoutHobbys;
    this.layoutMan = layoutMan;
    this.layoutSex = layoutSex;
    this.layoutVip = layoutVip;
    this.layoutVipBg = layoutVipBg;
    this.layoutWoman = layoutWoman;
    this.seekBar = seekBar;
    this.seekBarHeight = seekBarHeight;
    this.seekBarWeight = seekBarWeight;
    this.tab = tab;
    // Links the toolbar binding to this one, so a rebind the toolbar requests is forwarded here.
    setContainedBinding(this.tab);
    this.tvAgeRange = tvAgeRange;
    this.tvConstellation = tvConstellation;
    this.tvDance = tvDance;
    this.tvHeightRange = tvHeightRange;
    this.tvHobbys = tvHobbys;
    this.tvVip = tvVip;
    this.tvWeightRange = tvWeightRange;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setBean(@Nullable FriendsSetModel bean);

  @Nullable
  public FriendsSetModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFriendsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_friends_set and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityFriendsSetBinding>inflateInternal(inflater, R.layout.activity_friends_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityFriendsSetBinding>inflateInternal(inflater, R.layout.activity_friends_set, null, false, component);
  }

  public static ActivityFriendsSetBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, not for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout id, then casts it to this type.
    return (ActivityFriendsSetBinding)bind(component, view, R.layout.activity_friends_set);
  }
}
