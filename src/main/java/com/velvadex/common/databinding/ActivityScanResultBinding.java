/*
 * Holds the views of the scan result screen as typed fields: the back and scan icons, the content
 * list, and the copy, PDF, save and word text views. A concrete subclass finds these views in the
 * inflated layout and passes them to the constructor. The static inflate methods leave the
 * inflation to the data-binding base class. They create the layout with no parent and do not
 * attach it to anything.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.common.R;

public abstract class ActivityScanResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWord;

  public ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSwitch, ImageView ivBack, ImageView ivScan, RecyclerView rvContent, TextView tvCopy,
      TextView tvPdf, TextView tvSave, TextView tvTranslation, TextView tvWord, View vLine,
      View vLine2) {
    // The base constructor records the binding component and the root view. The local field count
    // sets how many observable slots the base class keeps; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.rvContent = rvContent;
    this.tvCopy = tvCopy;
    this.tvPdf = tvPdf;
    this.tvSave = tvSave;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so a caller never has to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place the returned root into a
    // window or container itself.
    return inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }
}
