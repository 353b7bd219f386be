/*
 * Wraps the renderable_text layout, whose root is itself a TextView, so the single field is both
 * the root and the text view. inflate creates it detached, adds it to the parent if asked, and
 * passes it to bind, which rejects null and casts it.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class RenderableTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public RenderableTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without the view being added
    // twice.
    View root = inflater.inflate(R.layout.renderable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderableTextBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException whose message comes from SdkLogger.decode.
    if (rootView == null) {
      throw new NullPointerException(SdkLogger.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new RenderableTextBinding((TextView) rootView);
  }
}
