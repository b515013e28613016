/*
 * Declares typed handles for the song-sheet list screen (images, app bar, action rows, list,
 * refresh container and two included layouts) plus the bean shown in its header. It also offers
 * the ways to create an instance. Every inflate and bind overload resolves to the
 * activity_song_sheet_list layout, using either the app-wide default binding component or one
 * given by the caller. A subclass fills the final fields through the protected constructor and
 * implements setBean; getBean returns whatever was last stored in mBean.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.SongSheetListBean;

public abstract class ActivitySongSheetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Binding of the included empty-state layout rather than a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutShar;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @Bindable
  protected SongSheetListBean mBean;

  /**
   * _localFieldCount tells the superclass how many observed fields to track;
   * ActivitySongSheetListBindingImpl passes 2, one for each included binding.
   */
  protected ActivitySongSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivImage, AppBarLayout layoutAppbar, RelativeLayout layoutBg, LinearLayout layoutCollection, LinearLayout layoutComment, NoDataLayoutBinding layoutNoData, LinearLayout layoutShar, RecyclerView rcView, SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.layoutAppbar = layoutAppbar;
    this.layoutBg = layoutBg;
    this.layoutCollection = layoutCollection;
    this.layoutComment = layoutComment;
    this.layoutNoData = layoutNoData;
    // Registering an included binding as contained makes its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutNoData);
    this.layoutShar = layoutShar;
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
  }

  /**
   * ActivitySongSheetListBindingImpl implements this by storing the bean, flagging it dirty and
   * scheduling a rebind.
   */
  public abstract void setBean(@Nullable SongSheetListBean bean);

  @Nullable
  public SongSheetListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySongSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySongSheetListBinding>inflateInternal(inflater, R.layout.activity_song_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySongSheetListBinding>inflateInternal(inflater, R.layout.activity_song_sheet_list, null, false, component);
  }

  @NonNull
  public static ActivitySongSheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySongSheetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_song_sheet_list and casts the superclass
    // result to this type.
    return (ActivitySongSheetListBinding)bind(component, view, R.layout.activity_song_sheet_list);
  }
}
