/*
 * Declares public handles for the views of activity_song_sheet_comment and the static factories
 * that produce its binding. Two handles, layoutNoData and tab, are bindings of included layouts.
 * The constructor stores every handle and registers those two as contained bindings. Each
 * non-deprecated inflate or bind overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin. The twin calls inflateInternal, or the base-class bind, with
 * R.layout.activity_song_sheet_comment.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.quadenor.todancefriends.R;

public abstract class ActivitySongSheetCommentBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, a nested binding rather than a view.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvComment;

  /**
   * Parameters arrive in field-name order. Each included binding is passed to setContainedBinding
   * right after assignment, and the RecyclerView, refresh layout and TextView are only stored.
   */
  protected ActivitySongSheetCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refresh, ActivityBaseToolbarRightBinding tab, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    setContainedBinding(this.layoutNoData);
    this.rcView = rcView;
    this.refresh = refresh;
    this.tab = tab;
    setContainedBinding(this.tab);
    this.tvComment = tvComment;
  }

  @NonNull
  public static ActivitySongSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivitySongSheetCommentBinding>inflateInternal(inflater, R.layout.activity_song_sheet_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySongSheetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySongSheetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and no attachment, so the caller must place the returned
    // view.
    return ViewDataBinding.<ActivitySongSheetCommentBinding>inflateInternal(inflater, R.layout.activity_song_sheet_comment, null, false, component);
  }

  @NonNull
  public static ActivitySongSheetCommentBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySongSheetCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view. The result is cast to
    // this type.
    return (ActivitySongSheetCommentBinding)bind(component, view, R.layout.activity_song_sheet_comment);
  }
}
