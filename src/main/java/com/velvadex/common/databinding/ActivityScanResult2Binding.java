/*
 * Declares the data-binding base for the second scan-result layout, holding final references to
 * its back and card images and its PDF and save text views. Instances come from inflate, which
 * delegates to ViewDataBinding.inflateInternal with no parent and no attachment.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class ActivityScanResult2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the image and text view arguments are
   * assigned to the final fields below.
   */
  public ActivityScanResult2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCard, ConstraintLayout pdfLayout, TextView tvPdf,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.tvPdf = tvPdf;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityScanResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any container.
    return ViewDataBinding.<ActivityScanResult2Binding>inflateInternal(inflater, R.layout.activity_scan_result2, null, false, component);
  }
}
