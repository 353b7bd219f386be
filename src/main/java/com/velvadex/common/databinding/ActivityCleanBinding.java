/*
 * Wraps the activity_clean layout, a root ConstraintLayout holding one Lottie animation view.
 * inflate builds the layout, and bind finds the view by id, throwing a NullPointerException that
 * names the id if it is absent.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avLottie;

  public ActivityCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avLottie) {
    this.rootView = rootView;
    this.avLottie = avLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a null result leaves the block with id set to av_lottie.
      id = R.id.av_lottie;
      LottieAnimationView avLottie = (LottieAnimationView) rootView.findViewById(id);
      if (avLottie == null) {
        break missingId;
      }

      return new ActivityCleanBinding((ConstraintLayout) rootView, avLottie);
    }
    // The message is the StringDecoder.decode result followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{})
            .concat(missingId));
  }
}
