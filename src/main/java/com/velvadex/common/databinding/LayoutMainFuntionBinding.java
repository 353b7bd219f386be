package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

/**
 * Abstract binding for R.layout.layout_main_funtion: three buttons and three text views, with no
 * variables.
 */
public abstract class LayoutMainFuntionBinding extends ViewDataBinding {
  @NonNull
  public final Button boostButton;

  @NonNull
  public final Button cleanButton;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button writeSettingsButton;

  protected LayoutMainFuntionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button boostButton, Button cleanButton, TextView percentText, TextView summaryText,
      TextView titleText, Button writeSettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostButton = boostButton;
    this.cleanButton = cleanButton;
    this.percentText = percentText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.writeSettingsButton = writeSettingsButton;
  }

  @NonNull
  public static LayoutMainFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the root.
    return ViewDataBinding.<LayoutMainFuntionBinding>inflateInternal(inflater, R.layout.layout_main_funtion, null, false, component);
  }

  public static LayoutMainFuntionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainFuntionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes the view was
    // inflated from layout_main_funtion.
    return (LayoutMainFuntionBinding)bind(component, view, R.layout.layout_main_funtion);
  }
}
