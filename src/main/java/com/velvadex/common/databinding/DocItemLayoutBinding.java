/*
 * Declares the data-binding class for doc_item_layout. It holds an icon and two text views as
 * final fields, plus a bindable File that the concrete binding reads to fill them. inflate creates
 * an unattached instance through ViewDataBinding.inflateInternal and uses the default binding
 * component when none is passed.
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

import java.io.File;

public abstract class DocItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Set through setFile in the concrete binding and read during executeBindings; a null value
   * leaves the name text null.
   */
  @Bindable
  public File file;

  public DocItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.detailText = detailText;
    this.nameText = nameText;
  }

  @NonNull
  public static DocItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocItemLayoutBinding>inflateInternal(inflater, R.layout.doc_item_layout, null, false, component);
  }
}
