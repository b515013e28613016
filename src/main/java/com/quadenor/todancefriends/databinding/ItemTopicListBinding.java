/*
 * Abstract binding base for a topic list row: it keeps the bound TopicListBean in mItem and leaves
 * setItem to a subclass, which stores the bean and schedules the views to refresh.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.bean.TopicListBean;

public abstract class ItemTopicListBinding extends ViewDataBinding {
  @Bindable
  protected TopicListBean mItem;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TopicListBean item);
}
