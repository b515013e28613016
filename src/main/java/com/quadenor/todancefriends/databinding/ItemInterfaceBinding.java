/*
 * Abstract view holder for the item_interface layout. It keeps 13 views as final public fields
 * plus a bindable RadioRecommendBean item and an Integer type. The static inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those inflate through inflateInternal, or bind an existing view, always with
 * R.layout.item_interface. The item and type setters are abstract, so the subclass decides how a
 * new value triggers a view update, while the getters only return the stored fields.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemInterfaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btHuodong;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutAddrBg;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutQaBg;

  @NonNull
  public final LinearLayout layoutTimeBg;

  @NonNull
  public final NineGridView ngView;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button tvXq;

  /**
   * The subclass setter writes this field; getItem returns it unchanged, so the result is null
   * until an item is set.
   */
  @Bindable
  protected RadioRecommendBean mItem;

  /**
   * Nullable on purpose: the subclass unboxes it with safeUnbox, which turns null into 0 before it
   * is passed to the bean methods.
   */
  @Bindable
  protected Integer mType;

  /**
   * Each view argument is stored unchanged in its matching field, so the subclass must pass views
   * in exactly this parameter order.
   */
  protected ItemInterfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHuodong, ImageView ivIcon, ImageView ivMore, LinearLayout layoutAddrBg,
      LinearLayout layoutComment, LinearLayout layoutLike, LinearLayout layoutQaBg,
      LinearLayout layoutTimeBg, NineGridView ngView, TagFlowLayout tfLayout,
      TextView tvBottomContent, TextView tvContent, Button tvXq) {
    // The local field count is passed through to ViewDataTinding's own bookkeeping of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHuodong = btHuodong;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layoutAddrBg = layoutAddrBg;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutQaBg = layoutQaBg;
    this.layoutTimeBg = layoutTimeBg;
    this.ngView = ngView;
    this.tfLayout = tfLayout;
    this.tvBottomContent = tvBottomContent;
    this.tvContent = tvContent;
    this.tvXq = tvXq;
  }

  /**
   * The implementation must store the value and schedule a rebind; calling it does not update
   * views right away.
   */
  public abstract void setItem(@Nullable RadioRecommendBean item);

  @Nullable
  public RadioRecommendBean getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemInterfaceBinding>inflateInternal(inflater, R.layout.item_interface, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<ItemInterfaceBinding>inflateInternal(inflater, R.layout.item_interface, null, false, component);
  }

  public static ItemInterfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, so this is meant for views inflated from item_interface.
    return (ItemInterfaceBinding)bind(component, view, R.layout.item_interface);
  }
}
