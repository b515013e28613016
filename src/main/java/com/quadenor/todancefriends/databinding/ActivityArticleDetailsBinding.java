/*
 * Declares the view handles and the bean holder for the activity_article_details layout, plus
 * static factories that create them. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_article_details; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor stores the views
 * and registers the two included bindings as children, and a subclass supplies setBean.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.ArticleDetailsBean;

/**
 * An abstract class; the subclass provides setBean and the pass that writes the views.
 */
public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutCollection;

  /**
   * The binding of the included no-data layout, not a plain view.
   */
  @NonNull
  public final NoDataLayoutBinding layoutDataBg;

  @NonNull
  public final RelativeLayout layoutShar;

  @NonNull
  public final RecyclerView rcView;

  /**
   * The binding of the included toolbar layout.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ArticleDetailsBean mBean;

  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout layoutBg,
      RelativeLayout layoutCollection, NoDataLayoutBinding layoutDataBg,
      RelativeLayout layoutShar, RecyclerView rcView, ActivityBaseToolbarRightBinding tab,
      TextView tvComment, TextView tvContent, TextView tvNum, TextView tvTitle) {
    // _localFieldCount is the number of observed fields; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutBg = layoutBg;
    this.layoutCollection = layoutCollection;
    this.layoutDataBg = layoutDataBg;
    // Registers layoutDataBg as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.layoutDataBg);
    this.layoutShar = layoutShar;
    this.rcView = rcView;
    this.tab = tab;
    // Registers tab as a child binding in the same way.
    setContainedBinding(this.tab);
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable ArticleDetailsBean bean);

  @Nullable
  public ArticleDetailsBean getBean() {
    // Returns the bean that setBean last stored, or null if setBean has not been called.
    return mBean;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout params and is not attached.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_article_details, using the given component.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
