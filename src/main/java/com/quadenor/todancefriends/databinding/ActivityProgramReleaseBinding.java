/*
 * Holds typed references to a layout with two edit fields, three row layouts with their text
 * views, a ProgramUploadImageView and an included toolbar binding named tab. The constructor
 * stores them and registers tab as a contained binding of this one. This class declares no inflate
 * or bind helpers and no bindable variables.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.view.ProgramUploadImageView;

public abstract class ActivityProgramReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgramUploadImageView layoutUiv;

  @NonNull
  public final ActivityBaseToolbarRightBinding tab;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  protected ActivityProgramReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edAddress, EditText edContent, LinearLayout layoutAddr,
      LinearLayout layoutStartTime, LinearLayout layoutTime, ProgramUploadImageView layoutUiv,
      ActivityBaseToolbarRightBinding tab, TextView tvAddr, TextView tvStartTime,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddress = edAddress;
    this.edContent = edContent;
    this.layoutAddr = layoutAddr;
    this.layoutStartTime = layoutStartTime;
    this.layoutTime = layoutTime;
    this.layoutUiv = layoutUiv;
    this.tab = tab;
    // Must follow the assignment above, since it registers the stored tab instance as a child
    // binding of this one.
    setContainedBinding(this.tab);
    this.tvAddr = tvAddr;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }
}
