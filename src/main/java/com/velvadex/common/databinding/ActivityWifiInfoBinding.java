/*
 * Abstract data-binding base for the activity_wifi_info layout. It holds the bindable IWifi
 * variable and the connect button, and leaves setWifi to the generated subclass, which pushes the
 * variable into the views. Both inflate methods call inflateInternal with no parent and
 * attachToRoot false, so the caller must attach the returned root itself.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.zennora.wifimanager.IWifi;

public abstract class ActivityWifiInfoBinding extends ViewDataBinding {
  @Bindable
  public IWifi wifiInfo;

  @NonNull
  public final Button connectButton;

  /**
   * The toolbar argument is accepted for the layout's view list, but only the button is kept in a
   * field.
   */
  public ActivityWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
  }

  public abstract void setWifi(@Nullable IWifi wifiInfo);

  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, so custom binding adapters registered
    // there apply to this layout.
    return ActivityWifiInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiInfoBinding>inflateInternal(inflater, R.layout.activity_wifi_info, null, false, component);
  }
}
