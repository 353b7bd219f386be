/*
 * Binds the settings layout by hand through the ViewBinding interface. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by ID and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * missing ID. bind casts the root to LinearLayout, so the layout's top element must be one.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivitySettingsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llRevoke;

  @NonNull
  public final TextView tvVersion;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogoff,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llRevoke,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llLogoff = llLogoff;
    this.llLogout = llLogout;
    this.llRevoke = llRevoke;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView runs separately, so the method can still return the
    // inflated root rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked. After a break it identifies the first view that was
    // missing.
    int id;
    // Every lookup that returns null breaks out of this labeled block. Success returns from inside
    // it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ll_logoff;
      LinearLayout llLogoff = rootView.findViewById(id);
      if (llLogoff == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_revoke;
      LinearLayout llRevoke = rootView.findViewById(id);
      if (llRevoke == null) {
        break missingId;
      }

      // The toolbar is required like the other children, and a missing toolbar also aborts bind.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, llLogoff, llLogout, llRevoke,
          toolbar, tvVersion);
    }
    // Example: if ll_revoke is absent, id still holds R.id.ll_revoke. Its resource name is
    // appended to the prefix from SdkLogger.decode to form the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(SdkLogger.decode(new byte[] {}, new byte[] {}).concat(resourceName));
  }
}
