/*
 * Declares the typed view handles for the vip_money_item_cleaner_5_layout item: two image views,
 * five text views and the bound Price slot. The subclass fills these fields through the
 * constructor and writes the Price values into them. The static inflate methods build the layout
 * without a parent and return this type.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipsBean;

public abstract class VipMoneyItemCleaner5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView labelImage;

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
   * Holds the Price currently bound. The subclass setter writes it and also marks the views dirty,
   * so assign it through that setter rather than directly.
   */
  @Bindable
  public VipsBean.Body.Price mPrice;

  public VipMoneyItemCleaner5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundView, ImageView labelImage, TextView titleText, TextView priceText,
      TextView symbolText, TextView unitText, TextView markText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.labelImage = labelImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.symbolText = symbolText;
    this.unitText = unitText;
    this.markText = markText;
  }

  @NonNull
  public static VipMoneyItemCleaner5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipMoneyItemCleaner5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return (VipMoneyItemCleaner5LayoutBinding)inflateInternal(inflater, R.layout.vip_money_item_cleaner_5_layout, null, false, component);
  }
}
