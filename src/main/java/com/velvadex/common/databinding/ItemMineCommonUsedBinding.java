/*
 * Declares the binding type for a common-used item with a background, an icon, a title and a
 * subtitle. Subclasses implement the four setters, which store a value and schedule a rebind, and
 * the static inflate methods create an unattached instance through data binding.
 */
package com.velvadex.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class ItemMineCommonUsedBinding extends ViewDataBinding {
  /**
   * Background and icon are drawables, while title and subtitle are plain strings; each field
   * holds the last value passed to its setter and may be null.
   */
  @Bindable
  public Drawable mBackground;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  public ItemMineCommonUsedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the concrete class each setter marks only its own dirty bit, so a rebind touches only the
   * view that depends on that value.
   */
  public abstract void setBackground(@Nullable Drawable background);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemMineCommonUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommonUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so no parent layout parameters are applied at inflation.
    return ViewDataBinding.<ItemMineCommonUsedBinding>inflateInternal(inflater, R.layout.item_mine_common_used, null, false, component);
  }
}
