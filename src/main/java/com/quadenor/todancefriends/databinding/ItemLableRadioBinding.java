/*
 * Abstract view holder for the item_lable_radio layout, keeping six of its views as final public
 * fields plus a bindable RadioRecommendBean item. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those inflate
 * through inflateInternal, or bind an existing view, always with R.layout.item_lable_radio.
 * setItem is abstract, so a subclass supplies how a new item reaches the views, while getItem only
 * returns the stored field.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemLableRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final NineGridView ngView;

  @NonNull
  public final TagFlowLayout tfLayout;

  /**
   * Only the subclass setter writes this field; it stays null until an item is set.
   */
  @Bindable
  protected RadioRecommendBean mItem;

  /**
   * Each view argument is stored unchanged in its matching field, so a subclass must pass views in
   * this parameter order.
   */
  protected ItemLableRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivMore, LinearLayout layoutComment, LinearLayout layoutLike,
      NineGridView ngView, TagFlowLayout tfLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.ngView = ngView;
    this.tfLayout = tfLayout;
  }

  /**
   * The implementation is expected to store the item and schedule a rebind rather than update
   * views at once.
   */
  public abstract void setItem(@Nullable RadioRecommendBean item);

  @Nullable
  public RadioRecommendBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLableRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLableRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLableRadioBinding>inflateInternal(inflater, R.layout.item_lable_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLableRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLableRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout parameters are applied, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemLableRadioBinding>inflateInternal(inflater, R.layout.item_lable_radio, null, false, component);
  }

  public static ItemLableRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLableRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, so this is meant for views inflated from
    // item_lable_radio.
    return (ItemLableRadioBinding)bind(component, view, R.layout.item_lable_radio);
  }
}
