/*
 * Declares the views of the topic-release layout that callers use directly: an EditText, a
 * LinearLayout, a ProgramUploadImageView, the included toolbar binding, a TagFlowLayout and a
 * title TextView. The static inflate and bind helpers all resolve to ViewDataBinding with the
 * activity_topic_release layout id. When no binding component is passed, they use
 * DataBindingUtil.getDefaultComponent. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.quadenor.todancefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.view.ProgramUploadImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityTopicReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout layoutTable;

  @NonNull
  public final ProgramUploadImageView layoutUiv;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityTopicReleaseBindingImpl passes 1, for the toolbar include.
   */
  protected ActivityTopicReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout layoutTable, ProgramUploadImageView layoutUiv,
      ActivityBaseToolbarRightBinding tab, TagFlowLayout tfLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutTable = layoutTable;
    this.layoutUiv = layoutUiv;
    this.tab = tab;
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.tab);
    this.tfLayout = tfLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only has an effect when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_topic_release and returns the binding created for its root, and with
    // attachToRoot the root view is also added to root.
    return ViewDataBinding.<ActivityTopicReleaseBinding>inflateInternal(inflater, R.layout.activity_topic_release, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent here, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityTopicReleaseBinding>inflateInternal(inflater, R.layout.activity_topic_release, null, false, bindingComponent);
  }

  public static ActivityTopicReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicReleaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an activity_topic_release layout for this cast to hold.
    return (ActivityTopicReleaseBinding)bind(bindingComponent, view, R.layout.activity_topic_release);
  }
}
