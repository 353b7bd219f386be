/*
 * Wraps the activity_complete layout. bind requires an image view, a toolbar and two TextViews to
 * be present, checked in that order, and throws a NullPointerException naming the first absent id.
 * Otherwise the holder exposes the root, the toolbar and the two TextViews.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentInput;

  @NonNull
  public final TextView stateInput;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull Toolbar toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    // Field names differ from the ids: contentInput holds the view found as tv_content, and
    // stateInput the one found as tv_state.
    this.contentInput = tvContent;
    this.stateInput = tvState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, so the exception names only the first
    // missing id even if several are absent.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Argument order must match the constructor, where tvContent comes before tvState.
      return new ActivityCompleteBinding((ConstraintLayout) rootView, ivComplete, toolbar, tvContent,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{})
            .concat(missingId));
  }
}
