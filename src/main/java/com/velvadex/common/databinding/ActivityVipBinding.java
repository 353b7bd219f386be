/*
 * Declares the binding for the VIP layout, which includes three variant sub-layouts exposed as
 * nested bindings. Four bindable variables are declared here with abstract setters: the selected
 * index, the price, the type string and the VIP info. The concrete subclass stores these
 * variables, marks their dirty bits and forwards them to every nested binding. Inflation goes
 * through the data-binding base class with no parent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;
import com.velvadex.common.bean.VipsBean;

public abstract class ActivityVipBinding extends ViewDataBinding {

  @NonNull
  public final ActivityVipTypeCleaner5Binding cleaner5Binding;

  @NonNull
  public final ActivityVipTypeDefaultBinding defaultBinding;

  @NonNull
  public final ActivityVipTypeScanner5Binding scanner5Binding;

  /**
   * This is an ObservableInt, so the subclass registers a listener on it and rebinds when its
   * value changes. The other variables refresh only through their setters.
   */
  @Bindable
  public ObservableInt selectedIndex;

  @Bindable
  public VipsBean.Body.Price price;

  @Bindable
  public String type;

  @Bindable
  public VipInfo vipInfo;

  /**
   * The subclass passes 4 here, which reserves local field IDs 0–3 for the observable index and
   * the three nested bindings.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityVipTypeCleaner5Binding cleaner5Binding, ActivityVipTypeDefaultBinding defaultBinding,
      ActivityVipTypeScanner5Binding scanner5Binding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaner5Binding = cleaner5Binding;
    this.defaultBinding = defaultBinding;
    this.scanner5Binding = scanner5Binding;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setPrice(@Nullable VipsBean.Body.Price price);

  public abstract void setType(@Nullable String type);

  public abstract void setVipInfo(@Nullable VipInfo vipInfo);

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is created unattached, and the default or given component is used for its
    // bindings.
    return inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }
}
