package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.zennora.wifimanager.IWifi;

/**
 * Abstract binding for R.layout.layout_item_wifi with one variable, wifi; itemRoot is the root
 * LinearLayout.
 */
public abstract class LayoutItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemRoot;

  @Bindable
  protected IWifi mWifi;

  protected LayoutItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }

  public abstract void setWifi(@Nullable IWifi wifi);

  @Nullable
  public IWifi getWifi() {
    return mWifi;
  }

  @NonNull
  public static LayoutItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<LayoutItemWifiBinding>inflateInternal(inflater, R.layout.layout_item_wifi, null, false, component);
  }
}
