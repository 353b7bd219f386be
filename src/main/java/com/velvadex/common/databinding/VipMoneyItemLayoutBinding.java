/*
 * Declares the five text view handles and the bound Price slot for the vip_money_item_layout item.
 * The concrete subclass fills them and writes the Price into them, and the static inflate methods
 * build the layout without a parent.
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
import com.velvadex.common.bean.VipsBean;

public abstract class VipMoneyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView markText;

  /**
   * Holds the Price currently bound; the subclass setter writes it and marks the views dirty.
   */
  @Bindable
  public VipsBean.Body.Price mPrice;

  public VipMoneyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, TextView symbolText, TextView unitText,
      TextView markText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.symbolText = symbolText;
    this.unitText = unitText;
    this.markText = markText;
  }

  @NonNull
  public static VipMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipMoneyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return (VipMoneyItemLayoutBinding)inflateInternal(inflater, R.layout.vip_money_item_layout, null, false, component);
  }
}
