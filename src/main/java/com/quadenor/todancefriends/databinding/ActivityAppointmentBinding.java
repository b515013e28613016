/*
 * Abstract binding for an appointment screen that holds two Buttons, two ImageViews, a
 * LinearLayout, a NineGridView and the included bindings layoutDataBg and tab, plus the bindable
 * AppointmentBean in mBean. The constructor stores each view the subclass passes in, and the
 * subclass supplies setBean.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lzy.ninegrid.NineGridView;
import com.quadenor.todancefriends.bean.AppointmentBean;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btHuodong;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final NineGridView ngView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final Button tvXq;

  @Bindable
  protected AppointmentBean mBean;

  protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHuodong, ImageView ivIcon, ImageView ivMore, LinearLayout layoutBg,
      NoDataLayoutBinding layoutDataBg, NineGridView ngView, ActivityBaseToolbarRightBinding tab,
      Button tvXq) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHuodong = btHuodong;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.layoutBg = layoutBg;
    this.layoutDataBg = layoutDataBg;
    // Both included bindings, layoutDataBg and tab, are made contained, so rebinds they request go
    // through this binding.
    setContainedBinding(this.layoutDataBg);
    this.ngView = ngView;
    this.tab = tab;
    setContainedBinding(this.tab);
    this.tvXq = tvXq;
  }

  public abstract void setBean(@Nullable AppointmentBean bean);
}
