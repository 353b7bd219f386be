/*
 * Declares the data-binding class for the dialog_wifi_password layout and exposes its name label,
 * password field, and cancel and OK buttons as final fields set once in the constructor. Callers
 * get an instance from inflate, which delegates to ViewDataBinding.inflateInternal with no parent
 * and no attachment.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView wifiCancel;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiOk;

  @NonNull
  public final EditText wifiPassword;

  public DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wifiCancel, TextView wifiName, TextView wifiOk, EditText wifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiCancel = wifiCancel;
    this.wifiName = wifiName;
    this.wifiOk = wifiOk;
    this.wifiPassword = wifiPassword;
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the caller must add the returned root to a
    // window or view itself.
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, null, false, component);
  }
}
