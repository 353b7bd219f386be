/*
 * Wraps a layout whose root is a single LottieAnimationView. inflate inflates vp_item_layout and
 * passes the root to bind, which casts it and stores it, and getRoot hands back that view.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class VpItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public VpItemLayoutBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and addView below does. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.vp_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException(SdkLogger.decode(new byte[]{}
          , new byte[]{}));
    }

    // Throws ClassCastException if the root is not a LottieAnimationView.
    LottieAnimationView animationRoot = (LottieAnimationView) rootView;

    return new VpItemLayoutBinding(animationRoot, animationRoot);
  }
}
