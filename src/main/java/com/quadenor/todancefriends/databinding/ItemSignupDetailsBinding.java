/*
 * Declares the abstract binding for a sign-up details item, holding the SignUpDetailsBean that the
 * concrete subclass shows; setItem is left to that subclass.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.bean.SignUpDetailsBean;

public abstract class ItemSignupDetailsBinding extends ViewDataBinding {
  @Bindable
  protected SignUpDetailsBean mItem;

  protected ItemSignupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SignUpDetailsBean item);
}
