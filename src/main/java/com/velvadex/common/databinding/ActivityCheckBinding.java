/*
 * Holds typed references to the views of the activity_check layout: a root ConstraintLayout, a
 * Lottie animation view, a RecyclerView, a Toolbar and a TextView. The inflate overloads create
 * the layout and pass its root to bind. bind finds each child by id and builds the holder, or
 * throws if an id is absent.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class ActivityCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDoing;

  public ActivityCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull RecyclerView rvCheck,
      @NonNull Toolbar toolbar, @NonNull TextView tvDoing) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.rvCheck = rvCheck;
    this.toolbar = toolbar;
    this.tvDoing = tvDoing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand, so bind receives the inflated root,
    // not the parent. The parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, with id still holding that
    // view's id for the message after it.
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = (LottieAnimationView) rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = (RecyclerView) rootView.findViewById(id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView tvDoing = (TextView) rootView.findViewById(id);
      if (tvDoing == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityCheckBinding((ConstraintLayout) rootView, ivLottie, rvCheck, toolbar,
          tvDoing);
    }
    // The resource name of the missing id is appended to the StringDecoder.decode result to form
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{})
            .concat(missingId));
  }
}
