/*
 * Abstract binding for the activity_album layout, exposing an ImageView, two LinearLayouts, a
 * RecyclerView, a plain View and two included bindings, tab and layoutDataBg, as public final
 * fields, with no bindable variable. The static factories all end in
 * ViewDataBinding.inflateInternal or bind with the activity_album layout id. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final View view;

  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout layoutAdd, NoDataLayoutBinding layoutDataBg,
      LinearLayout layoutDelete, RecyclerView rcView, ActivityBaseToolbarRightBinding tab,
      View view) {
    // _localFieldCount is 2 from ActivityAlbumBindingImpl, one for each included binding it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutAdd = layoutAdd;
    this.layoutDataBg = layoutDataBg;
    // Both included bindings are made contained ones, so a rebind that either of them requests
    // goes through this binding.
    setContainedBinding(this.layoutDataBg);
    this.layoutDelete = layoutDelete;
    this.rcView = rcView;
    this.tab = tab;
    setContainedBinding(this.tab);
    this.view = view;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
