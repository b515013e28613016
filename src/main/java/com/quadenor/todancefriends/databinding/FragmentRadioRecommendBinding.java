/*
 * Holds the radio recommend fragment's views as public final fields, including the included
 * no-data layout's own binding. That binding is registered as contained, which ties it to this
 * one.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRadioRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final LinearLayout layoutHt;

  @NonNull
  public final RecyclerView rcChildView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Parameters come in alphabetical field order, and the subclass picks the matching slots from
   * its bindings array.
   */
  protected FragmentRadioRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, LinearLayout layoutHt, RecyclerView rcChildView,
      RecyclerView rcView, SmartRefreshLayout refresh, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Records this binding as the container of layoutDataBg, which the subclass also watches as
    // local field 0.
    setContainedBinding(this.layoutDataBg);
    this.layoutHt = layoutHt;
    this.rcChildView = rcChildView;
    this.rcView = rcView;
    this.refresh = refresh;
    this.tvSeeAll = tvSeeAll;
  }
}
