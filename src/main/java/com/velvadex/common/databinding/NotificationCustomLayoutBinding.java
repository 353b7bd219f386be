/*
 * Wraps the notification_custom_layout layout, whose LinearLayout root is the only view kept,
 * behind the ViewBinding interface. inflate builds the view with attachToRoot false, adds it to
 * the parent itself when asked, and passes it to bind, which checks it, casts it and wraps it.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class NotificationCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotificationCustomLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params, but the view is attached separately
    // in the next step.
    View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message comes from SdkLogger.decode.
    if (rootView == null) {
      throw new NullPointerException(SdkLogger.decode(new byte[]{},
          new byte[]{}));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new NotificationCustomLayoutBinding((LinearLayout) rootView);
  }
}
