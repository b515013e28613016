/*
 * Abstract binding for an upload-image cell that exposes three views, the image, an add label and
 * a delete icon, as public final fields set once by the constructor; it carries no data variable.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdd;

  protected ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImage, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvAdd = tvAdd;
  }
}
