/*
 * Binds the popup_layout layout by checking that four ImageView ids exist under the root before
 * wrapping its ConstraintLayout root. bind looks the ids up in a fixed order inside a labelled
 * block. The first one missing breaks out, and its resource name is appended to a message from
 * SdkLogger.decode in a NullPointerException. inflate creates the view detached, adds it to the
 * parent when asked, and then calls bind.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public PopupLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull ImageView ivHuawei, @NonNull ImageView ivNumber) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below only if requested.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view.
    int id;
    // This is a labelled block: break missingId skips the return and falls through to the error
    // path below it.
    missingId: {
      id = R.id.iv_close;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_huawei;
      ImageView ivHuawei = rootView.findViewById(id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new PopupLayoutBinding((ConstraintLayout) rootView, ivClose, ivCode, ivHuawei,
          ivNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(SdkLogger.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
