/*
 * Declares the data-binding contract for the network speed test screen. It holds final references
 * to twenty views and nine @Bindable state fields covering test progress, speed and ping text,
 * network info, status text and detail visibility. The state fields are protected and are meant to
 * be changed through the abstract setters, which any concrete subclass must implement. Instances
 * come from the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal so the data-binding runtime resolves the binding class for that
 * layout.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;
import com.velvadex.common.bean.Network;

public abstract class ActivityNetSpeedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Group groupSpeedTesting;

  @NonNull
  public final ImageView ivDither;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLost;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivStrengthLevel;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LottieAnimationView lvSpeedTesting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDither;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvSpeedStatus;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvTesting;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadSpeed;

  @Bindable
  protected boolean testing;

  @Bindable
  protected String uploadLabel;

  @Bindable
  protected String uploadSpeed;

  @Bindable
  protected String downloadSpeed;

  @Bindable
  protected String pingText;

  /**
   * Its setter accepts null, so layout expressions reading networkInfo must tolerate a null value.
   */
  @Bindable
  protected Network.Info networkInfo;

  @Bindable
  protected String statusText;

  @Bindable
  protected boolean showDetail;

  @Bindable
  protected boolean downloading;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; all twenty
   * view arguments are then stored one-to-one in the final fields, with no null checks here.
   */
  protected ActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartTest, LinearLayout detailLayout, Group groupSpeedTesting, ImageView
      ivDither, ImageView ivDownload, ImageView ivLost, ImageView ivPing, ImageView
      ivStrengthLevel, ImageView ivUpload, LottieAnimationView lvSpeedTesting, Toolbar toolbar,
      TextView tvDither, TextView tvDownload, TextView tvLoss, TextView tvPing, TextView
      tvSpeedStatus, TextView tvTestResult, TextView tvTesting, TextView tvUpload, TextView
      tvUploadSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.detailLayout = detailLayout;
    this.groupSpeedTesting = groupSpeedTesting;
    this.ivDither = ivDither;
    this.ivDownload = ivDownload;
    this.ivLost = ivLost;
    this.ivPing = ivPing;
    this.ivStrengthLevel = ivStrengthLevel;
    this.ivUpload = ivUpload;
    this.lvSpeedTesting = lvSpeedTesting;
    this.toolbar = toolbar;
    this.tvDither = tvDither;
    this.tvDownload = tvDownload;
    this.tvLoss = tvLoss;
    this.tvPing = tvPing;
    this.tvSpeedStatus = tvSpeedStatus;
    this.tvTestResult = tvTestResult;
    this.tvTesting = tvTesting;
    this.tvUpload = tvUpload;
    this.tvUploadSpeed = tvUploadSpeed;
  }

  /**
   * The boolean setters take primitives, so testing, showDetail and downloading have no null
   * state, unlike the String and Network.Info setters below.
   */
  public abstract void setTesting(boolean testing);

  public abstract void setUploadLabel(@Nullable String uploadLabel);

  public abstract void setUploadSpeed(@Nullable String uploadSpeed);

  public abstract void setDownloadSpeed(@Nullable String downloadSpeed);

  public abstract void setPingText(@Nullable String pingText);

  public abstract void setNetworkInfo(@Nullable Network.Info networkInfo);

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setShowDetail(boolean showDetail);

  public abstract void setDownloading(boolean downloading);

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which can be null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the explicit type argument fixes the return type
    // of the generic helper.
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, null, false, component);
  }
}
