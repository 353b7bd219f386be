/*
 * Declares typed handles for the rv_item_app_layout layout, namely a checkbox, an icon and two
 * text views, plus a bindable SelectableJunk item field. The constructor only stores views that a
 * subclass has already found. inflate goes through inflateInternal with a null parent, so the root
 * is returned detached.
 */
package com.velvadex.common.databinding;

import app.clean.scan.SelectableJunk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class RvItemAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * Bindable, so it gets a BR id; a plain field write marks no dirty flag by itself.
   */
  @Bindable
  public SelectableJunk item;

  /**
   * _localFieldCount passes straight to ViewDataBinding, which sizes its table of field observers
   * from it.
   */
  public RvItemAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView icon, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @NonNull
  public static RvItemAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, since no parent is given and attachment is false.
    return ViewDataBinding.<RvItemAppLayoutBinding>inflateInternal(inflater, R.layout.rv_item_app_layout, null, false, component);
  }
}
