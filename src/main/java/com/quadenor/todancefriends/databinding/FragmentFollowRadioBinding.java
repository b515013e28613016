/*
 * Holds public handles to three views of the follow list layout: an included empty-state binding,
 * a RecyclerView, and the SmartRefreshLayout around it.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowRadioBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentFollowRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutDataBg, RecyclerView rcView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDataBg = layoutDataBg;
    // Makes this binding the container of the included one, so the child's rebinds run as part of
    // this binding's passes.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
  }
}
