/*
 * Holds typed references to a layout's container, RecyclerView, SmartRefreshLayout and two nested
 * included bindings, plus one bindable TopicListBean variable. A concrete subclass finds these
 * views, passes them to the protected constructor, and implements setItem to write the bean into
 * views.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.bean.TopicListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLableRadioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  /**
   * Read by the subclass's executeBindings after setItem stores it; null is allowed and yields
   * empty values.
   */
  @Bindable
  protected TopicListBean mItem;

  protected ActivityLableRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, NoDataLayoutBinding layoutDataBg, RecyclerView rcView,
      SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutDataBg = layoutDataBg;
    // Marks the included binding as owned by this one, so its rebind requests are routed through
    // this binding instead of being scheduled separately.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  public abstract void setItem(@Nullable TopicListBean item);
}
