/*
 * Declares the binding type for the item_article_details layout. It exposes the LinearLayout
 * layoutLike and holds a bindable ArticleDetailsBean.CommentBean in mItem. The concrete class
 * stores a new item through setItem, while getItem only returns what was last set, possibly null.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls keyed by
 * R.layout.item_article_details.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.ArticleDetailsBean;

public abstract class ItemArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLike;

  @Bindable
  protected ArticleDetailsBean.CommentBean mItem;

  protected ItemArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLike = layoutLike;
  }

  /**
   * Abstract so that the concrete binding can store the item, flag it dirty and request a rebind;
   * null is accepted.
   */
  public abstract void setItem(@Nullable ArticleDetailsBean.CommentBean item);

  @Nullable
  public ArticleDetailsBean.CommentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDetailsBinding>inflateInternal(inflater, R.layout.item_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and leaves it unattached, so layout params a parent would
    // supply are not applied.
    return ViewDataBinding.<ItemArticleDetailsBinding>inflateInternal(inflater, R.layout.item_article_details, null, false, component);
  }

  @NonNull
  public static ItemArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ItemArticleDetailsBinding)bind(component, view, R.layout.item_article_details);
  }
}
