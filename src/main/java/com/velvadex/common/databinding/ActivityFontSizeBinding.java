/*
 * Inflates or wraps the font-size screen layout and checks that every view the screen needs is
 * present before handing back a binding. Both inflate overloads end in bind, which looks up each
 * required id in a fixed order and builds the binding only when all of them resolve. A missing
 * view ends the lookup at once, and a NullPointerException is thrown that names the resource that
 * was not found.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle0;

  public ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull Button btUse1,
      @NonNull Button btUse2, @NonNull Button btUse3, @NonNull Button btUse4,
      @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.tvTitle0 = tvTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the inflated view, and bind must receive the layout's own
    // root. The parent is still passed so the root gets layout params that suit it, and any attach
    // is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each null result breaks
    // out with id still holding the id that failed, and the code after the block reports it. Only
    // a full pass reaches the return inside the block.
    missingId: {
      id = R.id.bt_use1;
      Button btUse1 = rootView.findViewById(id);
      if (btUse1 == null) {
        break missingId;
      }

      id = R.id.bt_use2;
      Button btUse2 = rootView.findViewById(id);
      if (btUse2 == null) {
        break missingId;
      }

      id = R.id.bt_use3;
      Button btUse3 = rootView.findViewById(id);
      if (btUse3 == null) {
        break missingId;
      }

      id = R.id.bt_use4;
      Button btUse4 = rootView.findViewById(id);
      if (btUse4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, so binding a view of another root
      // type fails with ClassCastException rather than the missing-view error.
      return new ActivityFontSizeBinding((LinearLayout) rootView, btUse1, btUse2, btUse3, btUse4,
          toolbar, tvContent, tvTitle0, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // id is the last id assigned before the break, so it names the first absent view. For example,
    // if bt_use1 and bt_use2 resolve but bt_use3 does not, the message ends with the resource name
    // of R.id.bt_use3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
