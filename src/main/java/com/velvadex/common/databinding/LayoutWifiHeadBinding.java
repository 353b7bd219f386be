package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class LayoutWifiHeadBinding extends ViewDataBinding {
  @NonNull
  public final Button checkButton;

  @NonNull
  public final Button checkButton2;

  @NonNull
  public final LinearLayout connectedView;

  @NonNull
  public final LayoutMainFuntionBinding mainFunction;

  @NonNull
  public final Button speedButton;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final Button wifiInfoButton;

  protected LayoutWifiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkButton, Button checkButton2, LinearLayout connectedView,
      LayoutMainFuntionBinding mainFunction, Button speedButton, TextView ssidText,
      Button wifiInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.checkButton2 = checkButton2;
    this.connectedView = connectedView;
    this.mainFunction = mainFunction;
    setContainedBinding(this.mainFunction);
    this.speedButton = speedButton;
    this.ssidText = ssidText;
    this.wifiInfoButton = wifiInfoButton;
  }

  @NonNull
  public static LayoutWifiHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWifiHeadBinding>inflateInternal(inflater, R.layout.layout_wifi_head, null, false, component);
  }
}
