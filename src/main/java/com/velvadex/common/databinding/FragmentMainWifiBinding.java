/*
 * Declares the data-binding base for the main Wi-Fi fragment. It holds the settings icon, the list
 * and the included special-layout binding. Its inflate methods build the layout through the
 * data-binding runtime, which returns the generated subclass.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.common.R;

public abstract class FragmentMainWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView setting;

  @NonNull
  public final RecyclerView wifiRecycler;

  @NonNull
  public final LayoutWifiSpecialBinding wifiSpecialBinding;

  public FragmentMainWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView setting, RecyclerView wifiRecycler,
      LayoutWifiSpecialBinding wifiSpecialBinding) {
    // The name text view is accepted here but not kept as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.setting = setting;
    this.wifiRecycler = wifiRecycler;
    this.wifiSpecialBinding = wifiSpecialBinding;
  }

  @NonNull
  public static FragmentMainWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component for any binding
    // adapters.
    return ViewDataBinding.<FragmentMainWifiBinding>inflateInternal(inflater, R.layout.fragment_main_wifi, null, false, component);
  }
}
