/*
 * Binds the activity_splash layout. inflate builds the tree, and bind checks that iv_logo (a
 * CardView) and tv_app_name (an ImageView) both exist before wrapping the root. The constructor
 * receives both views but stores only the root, so callers reach the children through getRoot.
 */
package com.velvadex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.toolkit.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView ivLogo,
      @NonNull ImageView tvAppName) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true; with the
    // one-argument inflate the parent is null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order and the first missing one is reported; if iv_logo is absent,
    // tv_app_name is never looked up.
    missingId: {
      id = R.id.iv_logo;
      CardView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      ImageView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivLogo, tvAppName);
    }
    // getResourceName turns the failed int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
