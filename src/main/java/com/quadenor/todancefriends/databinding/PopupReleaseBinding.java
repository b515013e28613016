/*
 * Base binding for a layout with no views that have ids and no variables; it only forwards its
 * arguments to ViewDataBinding.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupReleaseBinding extends ViewDataBinding {
  protected PopupReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
