/*
 * Wraps the camera magnifier screen, a ConstraintLayout with a camera preview, a zoom SeekBar, two
 * toggle buttons and two container layouts. The inflate overloads end in bind, which requires all
 * six ids, checked in a fixed order. It throws a NullPointerException naming the first one missing
 * rather than returning a binding with gaps.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityMagnifierCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton btCamera;

  @NonNull
  public final ToggleButton btLight;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final SeekBar sbScale;

  public ActivityMagnifierCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barLl, @NonNull ToggleButton btCamera,
      @NonNull ToggleButton btLight, @NonNull LinearLayout btLl, @NonNull PreviewView pv,
      @NonNull SeekBar sbScale) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btLight = btLight;
    this.pv = pv;
    this.sbScale = sbScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always gets the layout root, then attaches by
    // hand when asked.
    View root = inflater.inflate(R.layout.activity_magnifier_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierCameraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup exits this block with id set to the missing view's id. For example, if
    // bt_light is absent, bt_ll, pv and sb_scale are never looked up and the error names bt_light.
    missingId: {
      id = R.id.bar_ll;
      LinearLayoutCompat barLl = rootView.findViewById(id);
      if (barLl == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      ToggleButton btCamera = rootView.findViewById(id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_light;
      ToggleButton btLight = rootView.findViewById(id);
      if (btLight == null) {
        break missingId;
      }

      id = R.id.bt_ll;
      LinearLayout btLl = rootView.findViewById(id);
      if (btLl == null) {
        break missingId;
      }

      id = R.id.pv;
      PreviewView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar sbScale = rootView.findViewById(id);
      if (sbScale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMagnifierCameraBinding((ConstraintLayout) rootView, barLl, btCamera,
          btLight, btLl, pv, sbScale);
    }
    // Converts the failing id to its resource name and adds it to the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
