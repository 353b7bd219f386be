/*
 * Wraps the notification_transparent_layout layout, whose root must be a FrameLayout, without
 * looking up any child views. inflate creates the tree and bind casts its root, and only that root
 * is kept.
 */
package com.velvadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.lib_base.R;

public final class NotificationTransparentLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public NotificationTransparentLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout notificationRoot) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTransparentLayoutBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root as a NullPointerException labelled "rootView" instead
    // of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is passed for both constructor arguments, so no inner id is needed; a root of
    // another type throws ClassCastException.
    return new NotificationTransparentLayoutBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
