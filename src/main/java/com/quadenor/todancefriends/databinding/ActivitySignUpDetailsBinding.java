/*
 * Holds public handles to the views of the sign-up details layout. Two of them, layoutDataBg and
 * tab, are bindings of included layouts rather than plain views. The constructor stores each
 * handle and registers those two with setContainedBinding, which ties their binding cycle to this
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

public abstract class ActivitySignUpDetailsBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters come in field-name order, not slot order, so a subclass must cast each mapped slot
   * into the matching position.
   */
  protected ActivitySignUpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, NoDataLayoutBinding layoutDataBg, RecyclerView rcView,
      SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutDataBg = layoutDataBg;
    // Registered right after assignment, so each included binding is linked before construction
    // finishes.
    setContainedBinding(this.layoutDataBg);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
    this.tvNum = tvNum;
  }
}
