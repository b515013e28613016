/*
 * Gives typed access to the views of the R.layout.item_match row and to one bound variable, a
 * ConsultingServiceBean held in mItem. Callers create an instance with one of the inflate
 * overloads, or attach to an existing view with bind. Both routes end in ViewDataBinding, which
 * builds the concrete subclass for that layout. That subclass implements setItem, which stores the
 * bean and schedules a rebind; getItem only reads the field back.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.ConsultingServiceBean;

public abstract class ItemMatchBinding extends ViewDataBinding {
  /**
   * This view has an id but no binding expression, so the subclass takes it from slot 4 of the
   * mapped view array.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutCollection;

  /**
   * May be null; ItemMatchBindingImpl.setItem assigns it before requesting a rebind.
   */
  @Bindable
  protected ConsultingServiceBean mItem;

  protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout layoutCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutCollection = layoutCollection;
  }

  public abstract void setItem(@Nullable ConsultingServiceBean item);

  @Nullable
  public ConsultingServiceBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; root and attachToRoot pass straight through to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false, so the
    // returned root is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_match, because ViewDataBinding.bind picks
    // the binding class by the layout id passed here.
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}
