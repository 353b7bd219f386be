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
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView subtitleText2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @Bindable
  public Network.Info mNetworkInfo;

  @Bindable
  public String mDownloadSpeed;

  @Bindable
  public String mUploadSpeed;

  @Bindable
  public boolean mWifi;

  @Bindable
  public boolean mMobile;

  @Bindable
  public String mSsid;

  @Bindable
  public String mIpAddress;

  @Bindable
  public String mGateway;

  @Bindable
  public boolean mConnected;

  public ActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout container, Group group, ImageView icon, ImageView icon2,
      ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      LottieAnimationView lottieAnimationView, Toolbar toolbar, TextView subtitleText,
      TextView valueText, TextView subtitleText2, TextView textView7, TextView textView9,
      TextView valueText2, TextView titleText, TextView valueText3, TextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.group = group;
    this.icon = icon5;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitleText = subtitleText;
    this.subtitleText2 = subtitleText2;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.titleText = titleText;
    this.titleText2 = titleText2;
  }

  public abstract void setNetworkInfo(@Nullable Network.Info networkInfo);

  public abstract void setDownloadSpeed(@Nullable String downloadSpeed);

  public abstract void setUploadSpeed(@Nullable String uploadSpeed);

  public abstract void setWifi(boolean wifi);

  public abstract void setMobile(boolean mobile);

  public abstract void setSsid(@Nullable String ssid);

  public abstract void setIpAddress(@Nullable String ipAddress);

  public abstract void setGateway(@Nullable String gateway);

  public abstract void setConnected(boolean connected);

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, null, false, component);
  }
}
