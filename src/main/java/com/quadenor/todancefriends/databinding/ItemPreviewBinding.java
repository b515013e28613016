/*
 * Gives typed access to R.layout.item_preview, whose only exposed view is a PhotoView from the
 * picture library, held in previewImage. No variables are declared, so callers set the image on
 * previewImage themselves. The static inflate and bind methods pass the item_preview layout id to
 * ViewDataBinding, with or without a parent, and return the subclass it builds.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.quadenor.todancefriends.R;

public abstract class ItemPreviewBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding tag, and assigned once by the constructor.
   */
  @NonNull
  public final PhotoView previewImage;

  protected ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, component);
  }

  public static ItemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_preview.
    return (ItemPreviewBinding)bind(component, view, R.layout.item_preview);
  }
}
