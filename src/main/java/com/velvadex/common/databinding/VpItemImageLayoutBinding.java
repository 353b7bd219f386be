/*
 * Wraps a layout whose root is a single ImageView. inflate inflates vp_item_image_layout and hands
 * the root to bind, which casts it and wraps it, and getRoot returns that same view.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class VpItemImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public VpItemImageLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView rootImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by the explicit addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vp_item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpItemImageLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException(SdkLogger.decode(new byte[]{}
          , new byte[]{}));
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView rootImage = (ImageView) rootView;

    return new VpItemImageLayoutBinding(rootImage, rootImage);
  }
}
