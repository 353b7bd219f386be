/*
 * Wraps the login screen: phone and code inputs, a code label, an agreement checkbox and text, a
 * close icon and a CardView used as the login control. Every inflate path ends in bind, which
 * resolves the seven ids in order. The binding is built only when all seven are found, and
 * otherwise a NullPointerException names the first missing id.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final CardView loginBt;

  @NonNull
  public final EditText phoneEt;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCb,
      @NonNull TextView agreeTv, @NonNull EditText codeEt, @NonNull TextView codeTv,
      @NonNull ImageView icClose, @NonNull CardView loginBt, @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.agreeTv = agreeTv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.icClose = icClose;
    this.loginBt = loginBt;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root suitable layout params while the
    // inflated view itself is still returned.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in a fixed order, and the first null ends them. For example, if code_et is
    // absent, the error names code_et even when later ids such as phone_et are also absent.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = rootView.findViewById(id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.agree_tv;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.login_bt;
      CardView loginBt = rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. All seven views are stored as public fields for
      // the screen to use.
      return new ActivityLoginBinding((LinearLayout) rootView, agreeCb, agreeTv, codeEt, codeTv,
          icClose, loginBt, phoneEt);
    }
    // Uses the id from the failed lookup to build the message. No binding object exists at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
