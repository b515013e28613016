/*
 * Holds public references to the views of the video-details layout: a PalyJzvdStd, a
 * NestedScrollView, several LinearLayout rows, title, detail, count and comment texts, two
 * RecyclerViews, a SmartRefreshLayout and the included no-data binding. The constructor stores
 * each view passed by the subclass and registers the include as a contained binding. The inflate
 * and bind helpers all resolve to ViewDataBinding with the activity_video_details layout id, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.view.PalyJzvdStd;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final PalyJzvdStd jzVideo;

  @NonNull
  public final NestedScrollView layoutBg;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutComentBg;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final LinearLayout layoutShar;

  @NonNull
  public final RelativeLayout layoutVideoBg;

  @NonNull
  public final LinearLayout layoutWorks;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RecyclerView rcWorks;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBg;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, not slot order. Swapping two arguments of the same
   * type, such as rcView and rcWorks or any two TextViews, would still compile but wire the fields
   * to the wrong views.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, PalyJzvdStd jzVideo, NestedScrollView layoutBg,
      LinearLayout layoutCollection, LinearLayout layoutComentBg, LinearLayout layoutComment,
      NoDataLayoutBinding layoutDataBg, LinearLayout layoutShar, RelativeLayout layoutVideoBg,
      LinearLayout layoutWorks, RecyclerView rcView, RecyclerView rcWorks,
      SmartRefreshLayout refresh, TextView tvCollectionNum, TextView tvComment, TextView tvCommentBg,
      TextView tvDetails, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.jzVideo = jzVideo;
    this.layoutBg = layoutBg;
    this.layoutCollection = layoutCollection;
    this.layoutComentBg = layoutComentBg;
    this.layoutComment = layoutComment;
    this.layoutDataBg = layoutDataBg;
    // Marks the no-data include as contained by this binding, so its rebind requests are routed
    // through this one.
    setContainedBinding(this.layoutDataBg);
    this.layoutShar = layoutShar;
    this.layoutVideoBg = layoutVideoBg;
    this.layoutWorks = layoutWorks;
    this.rcView = rcView;
    this.rcWorks = rcWorks;
    this.refresh = refresh;
    this.tvCollectionNum = tvCollectionNum;
    this.tvComment = tvComment;
    this.tvCommentBg = tvCommentBg;
    this.tvDetails = tvDetails;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_video_details and returns the binding created for its root, and with
    // attachToRoot the view is also added to root.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, bindingComponent);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an activity_video_details layout for this cast to hold.
    return (ActivityVideoDetailsBinding)bind(bindingComponent, view, R.layout.activity_video_details);
  }
}
