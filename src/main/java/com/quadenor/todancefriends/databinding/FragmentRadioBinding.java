/*
 * Holds the radio fragment's tab indicator, release text and ViewPager2 as public final fields,
 * set once in the constructor from views the subclass finds.
 */
package com.quadenor.todancefriends.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRadioBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final ViewPager2 viewPagr;

  /**
   * Arguments must come in the order tbLayout, tvRelease, viewPagr; the subclass passes slots 1, 2
   * and 3.
   */
  protected FragmentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tbLayout, TextView tvRelease, ViewPager2 viewPagr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbLayout = tbLayout;
    this.tvRelease = tvRelease;
    this.viewPagr = viewPagr;
  }
}
