/*
 * Declares the typed view handles for the layout_wifi_special layout and the static entry points
 * that inflate it through the data-binding runtime. The constructor receives views that a subclass
 * has already found and stores five of them as final fields, including the binding of the included
 * head layout. Both inflate methods end in inflateInternal with a null parent and no attachment,
 * so the returned root is detached until the caller adds it to a hierarchy.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class LayoutWifiSpecialBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWifiHeadBinding headBinding;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final LinearLayout loadingProcessLay;

  @NonNull
  public final TextView waitExceptionBtn;

  @NonNull
  public final TextView waitExceptionText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes 1, for the included head binding.
   */
  public LayoutWifiSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWifiHeadBinding headBinding, LinearLayout loadingLay, LinearLayout loadingProcessLay,
      ProgressBar progressBar, TextView waitExceptionBtn, TextView waitExceptionDes,
      TextView waitExceptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBinding = headBinding;
    this.loadingLay = loadingLay;
    this.loadingProcessLay = loadingProcessLay;
    this.waitExceptionBtn = waitExceptionBtn;
    this.waitExceptionText = waitExceptionText;
  }

  @NonNull
  public static LayoutWifiSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, no parent layout params apply and the root
    // stays detached.
    return ViewDataBinding.<LayoutWifiSpecialBinding>inflateInternal(inflater, R.layout.layout_wifi_special, null, false, component);
  }
}
