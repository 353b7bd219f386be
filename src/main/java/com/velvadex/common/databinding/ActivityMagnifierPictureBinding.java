/*
 * Holds typed references to the seven views of the magnifier-picture layout, so callers avoid
 * repeated id lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up six child ids in a fixed order and builds the instance only when every one is present.
 * The root itself is cast to LinearLayoutCompat, so the layout's top view must be of that type.
 * All fields are final and are set once in the constructor.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;
import com.velvadex.common.view.MagnifierLayout;

public final class ActivityMagnifierPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnPicture;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final MagnifierLayout magnifierLayout;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final SeekBar sbSize;

  public ActivityMagnifierPictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCamera, @NonNull Button btnPicture, @NonNull ImageView ivContent,
      @NonNull MagnifierLayout magnifierLayout, @NonNull SeekBar sbScale, @NonNull SeekBar sbSize) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnPicture = btnPicture;
    this.ivContent = ivContent;
    this.magnifierLayout = magnifierLayout;
    this.sbScale = sbScale;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params against parent
    // while still returning the layout root, which is what bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_magnifier_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierPictureBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // Each lookup stores its id before the null test, so a break leaves id naming the missing
    // view; e.g. if bt_picture is absent, id holds R.id.bt_picture and the walk stops after two
    // lookups.
    missingId: {
      id = R.id.bt_camera;
      Button btCamera = (Button) rootView.findViewById(id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_picture;
      Button btPicture = (Button) rootView.findViewById(id);
      if (btPicture == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ml;
      MagnifierLayout ml = (MagnifierLayout) rootView.findViewById(id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar sbScale = (SeekBar) rootView.findViewById(id);
      if (sbScale == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = (SeekBar) rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new ActivityMagnifierPictureBinding((LinearLayoutCompat) rootView, btCamera, btPicture,
          ivContent, ml, sbScale, sbSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
