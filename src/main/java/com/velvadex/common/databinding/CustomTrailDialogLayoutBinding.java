/*
 * Binds the dialog layout custom_trail_dialog_layout, whose root is a LinearLayout and which holds
 * an iv_buy image view and a tv_trail text view. Both inflate overloads inflate the layout
 * unattached, optionally add the root to the parent, then pass it to bind, which checks that each
 * required child exists before wrapping the root.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class CustomTrailDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomTrailDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull TextView tvTrail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTrailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrailDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which
    // bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.custom_trail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTrailDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int _id;
    // Each lookup stores its id in _id before searching, so breaking out of this block leaves _id
    // naming the first view not found, checked in the order iv_buy then tv_trail.
    missingId: {
      _id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(_id);
      if (ivBuy == null) {
        break missingId;
      }

      _id = R.id.tv_trail;
      TextView tvTrail = rootView.findViewById(_id);
      if (tvTrail == null) {
        break missingId;
      }

      return new CustomTrailDialogLayoutBinding((LinearLayout) rootView, ivBuy, tvTrail);
    }
    // The resource name of the missing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(_id);
    throw new NullPointerException(SdkLogger.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
