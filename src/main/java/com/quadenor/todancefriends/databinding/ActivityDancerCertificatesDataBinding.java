/*
 * Abstract binding for the dancer certificate data layout. It exposes three text fields, a next
 * button, an image upload view, the app bar, a background RelativeLayout and the included toolbar
 * binding, all as public final fields. The subclass constructor supplies each view; this class
 * only stores them and links the toolbar include. The static inflate overloads inflate
 * R.layout.activity_dancer_certificates_data through inflateInternal, and the bind overloads
 * attach to an existing view of that layout, with the shorter forms using DataBindingUtil's
 * default component.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.view.UploadImageView;

public abstract class ActivityDancerCertificatesDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText edIdentity;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final UploadImageView layoutUiv;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding; the concrete class passes 1,
   * for tab.
   */
  protected ActivityDancerCertificatesDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText edIdentity, EditText edPhone,
      EditText edUserName, AppBarLayout layoutAppbar, RelativeLayout layoutBg,
      UploadImageView layoutUiv, ActivityBaseToolbarRightBinding tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.edIdentity = edIdentity;
    this.edPhone = edPhone;
    this.edUserName = edUserName;
    this.layoutAppbar = layoutAppbar;
    this.layoutBg = layoutBg;
    this.layoutUiv = layoutUiv;
    this.tab = tab;
    // Links tab as a contained binding of this one, after the field is assigned so the call
    // receives a non-null binding.
    setContainedBinding(this.tab);
  }

  @NonNull
  public static ActivityDancerCertificatesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerCertificatesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDancerCertificatesDataBinding>inflateInternal(inflater, R.layout.activity_dancer_certificates_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDancerCertificatesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDancerCertificatesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ActivityDancerCertificatesDataBinding>inflateInternal(inflater, R.layout.activity_dancer_certificates_data, null, false, component);
  }

  public static ActivityDancerCertificatesDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDancerCertificatesDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's layout is activity_dancer_certificates_data.
    return (ActivityDancerCertificatesDataBinding)bind(component, view, R.layout.activity_dancer_certificates_data);
  }
}
