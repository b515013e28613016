/*
 * Exposes the views of the activity_topic_details layout as typed fields and holds the
 * RadioRecommendBean that the layout's expressions read. The constructor stores twelve located
 * views and included bindings, and registers the toolbar and empty-data bindings as contained
 * ones. The bean is written only through the abstract setBean; getBean returns whatever was last
 * set, or null before any call. Static inflate and bind overloads without a component argument
 * forward to deprecated ones with the default component, all keyed to
 * R.layout.activity_topic_details.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final NineGridView ngView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected RadioRecommendBean mBean;

  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivMore, LinearLayout layoutComment,
      NoDataLayoutBinding layoutDataBg, LinearLayout layoutLike, NineGridView ngView,
      RecyclerView rcView, SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab,
      TagFlowLayout tfLayout, TextView tvComment, TextView tvNum) {
    // _localFieldCount is passed to the library unchanged and sizes the table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layoutComment = layoutComment;
    this.layoutDataBg = layoutDataBg;
    // This registration sends the empty-data layout's rebind requests through this binding; the
    // toolbar is registered the same way below.
    setContainedBinding(this.layoutDataBg);
    this.layoutLike = layoutLike;
    this.ngView = ngView;
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
    this.tfLayout = tfLayout;
    this.tvComment = tvComment;
    this.tvNum = tvNum;
  }

  /**
   * The implementation in this package stores the bean, marks it dirty and requests a rebind; a
   * null bean makes the next pass show the default values.
   */
  public abstract void setBean(@Nullable RadioRecommendBean bean);

  @Nullable
  public RadioRecommendBean getBean() {
    // Null both before the first setBean and after setBean(null).
    return mBean;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached and only takes layout params from
    // root.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, since null and false are passed.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_topic_details on view and casts it to this type.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
