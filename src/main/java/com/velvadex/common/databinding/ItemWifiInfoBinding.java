/*
 * Declares the binding type for a Wi-Fi info item holding a name and an address, with a named
 * handle to the address text view. Concrete subclasses implement the two setters, and the inflate
 * methods create the binding through data binding without a parent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class ItemWifiInfoBinding extends ViewDataBinding {
  /**
   * Last address and name strings handed to the setters; either may be null.
   */
  @Bindable
  public String mAddress;

  @Bindable
  public String mName;

  /**
   * Exposed by name so callers can reach the address view directly.
   */
  @NonNull
  public final TextView addressView;

  /**
   * The address view is supplied by the subclass from its mapped views rather than looked up here.
   */
  public ItemWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
  }

  public abstract void setAddress(@Nullable String address);

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not attached to any parent.
    return ViewDataBinding.<ItemWifiInfoBinding>inflateInternal(inflater, R.layout.item_wifi_info, null, false, component);
  }
}
