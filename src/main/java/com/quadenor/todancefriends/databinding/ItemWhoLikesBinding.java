/*
 * Abstract binding for a who-likes section: it exposes a nested RecyclerView and a see-all
 * TextView as final fields and keeps a WhoLikesBean in mItem for the subclass's setItem. The
 * static inflate and bind overloads reach R.layout.item_who_likes through inflateInternal or bind,
 * and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.WhoLikesBean;

public abstract class ItemWhoLikesBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the slot mapped to rc_child_view; this binding sets nothing on
   * it.
   */
  @NonNull
  public final RecyclerView rcChildView;

  @NonNull
  public final TextView tvSeeAll;

  @Bindable
  protected WhoLikesBean mItem;

  protected ItemWhoLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcChildView, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChildView = rcChildView;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setItem(@Nullable WhoLikesBean item);

  @Nullable
  public WhoLikesBean getItem() {
    // Returns the bean last stored by setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_who_likes and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWhoLikesBinding>inflateInternal(inflater, R.layout.item_who_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhoLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhoLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflation has no parent, so the view stays detached and the XML layout parameters of its
    // root are not resolved.
    return ViewDataBinding.<ItemWhoLikesBinding>inflateInternal(inflater, R.layout.item_who_likes, null, false, component);
  }

  public static ItemWhoLikesBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_who_likes, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhoLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view belongs to a different layout.
    return (ItemWhoLikesBinding)bind(component, view, R.layout.item_who_likes);
  }
}
