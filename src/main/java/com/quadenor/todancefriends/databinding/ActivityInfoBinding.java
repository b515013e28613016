/*
 * Holds the views of the activity_info layout as public final fields: an icon image, one row and
 * one text label per profile detail, and the included toolbar binding, plus a bindable UserInfo
 * item. The constructor only stores references a concrete subclass has already found, and setItem
 * is left to that subclass. Static inflate and bind methods create or attach an instance for
 * R.layout.activity_info. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.UserInfo;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBio;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutConstellation;

  @NonNull
  public final LinearLayout layoutDance;

  @NonNull
  public final LinearLayout layoutHeights;

  @NonNull
  public final LinearLayout layoutHobbys;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutIsrz;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutWeight;

  /**
   * Binding of the included toolbar layout rather than a plain view; the constructor registers it
   * with this binding.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDance;

  @NonNull
  public final TextView tvHeights;

  @NonNull
  public final TextView tvHobbys;

  @NonNull
  public final TextView tvIsrz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Backing value for the item variable, written by the subclass's setItem and returned by
   * getItem; null until an item is set.
   */
  @Bindable
  protected UserInfo mItem;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutBio, LinearLayout layoutBirthday, LinearLayout layoutCity,
      LinearLayout layoutConstellation, LinearLayout layoutDance, LinearLayout layoutHeights,
      LinearLayout layoutHobbys, LinearLayout layoutIcon, LinearLayout layoutIsrz,
      LinearLayout layoutName, LinearLayout layoutSex, LinearLayout layoutWeight,
      ActivityBaseToolbarRightBinding tab, TextView tvBio, TextView tvBirthday, TextView tvCity,
      TextView tvConstellation, TextView tvDance, TextView tvHeights, TextView tvHobbys,
      TextView tvIsrz, TextView tvName, TextView tvSex, TextView tvWeight) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutBio = layoutBio;
    this.layoutBirthday = layoutBirthday;
    this.layoutCity = layoutCity;
    this.layoutConstellation = layoutConstellation;
    this.layoutDance = layoutDance;
    this.layoutHeights = layoutHeights;
    this.layoutHobbys = layoutHobbys;
    this.layoutIcon = layoutIcon;
    this.layoutIsrz = layoutIsrz;
    this.layoutName = layoutName;
    this.layoutSex = layoutSex;
    this.layoutWeight = layoutWeight;
    this.tab = tab;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests is
    // forwarded here.
    setContainedBinding(this.tab);
    this.tvBio = tvBio;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvDance = tvDance;
    this.tvHeights = tvHeights;
    this.tvHobbys = tvHobbys;
    this.tvIsrz = tvIsrz;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass stores the user and schedules a rebind.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_info and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root params are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under this layout id and casts it to this type.
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
