/*
 * Looks up the views of the magnifier layout and exposes them as public fields. inflate builds the
 * view tree and passes it to bind. bind finds six views by id in a fixed order, then either
 * returns a new binding or throws when one is absent. The root must be a LinearLayoutCompat, since
 * bind casts it to that type.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class FragmentMagnifierLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout calendarLl;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final LinearLayout fontLl;

  @NonNull
  public final LinearLayout lightLl;

  @NonNull
  public final LinearLayout pictureLl;

  @NonNull
  public final PreviewView previewView;

  public FragmentMagnifierLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout calendarLl, @NonNull LinearLayout cameraLl,
      @NonNull LinearLayout fontLl, @NonNull LinearLayout lightLl, @NonNull LinearLayout pictureLl,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.calendarLl = calendarLl;
    this.cameraLl = cameraLl;
    this.fontLl = fontLl;
    this.lightLl = lightLl;
    this.pictureLl = pictureLl;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagnifierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagnifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params suited to that
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_magnifier_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagnifierLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.calendar_ll;
      LinearLayout calendarLl = rootView.findViewById(id);
      if (calendarLl == null) {
        break missingId;
      }

      id = R.id.camera_ll;
      LinearLayout cameraLl = rootView.findViewById(id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.font_ll;
      LinearLayout fontLl = rootView.findViewById(id);
      if (fontLl == null) {
        break missingId;
      }

      id = R.id.light_ll;
      LinearLayout lightLl = rootView.findViewById(id);
      if (lightLl == null) {
        break missingId;
      }

      id = R.id.picture_ll;
      LinearLayout pictureLl = rootView.findViewById(id);
      if (pictureLl == null) {
        break missingId;
      }

      id = R.id.pv;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root view is of another type.
      return new FragmentMagnifierLayoutBinding((LinearLayoutCompat) rootView, calendarLl, cameraLl,
          fontLl, lightLl, pictureLl, previewView);
    }
    // getResourceName turns the failed id into its full resource name, so the exception identifies
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by that resource name.
    throw new NullPointerException(SdkLogger.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
