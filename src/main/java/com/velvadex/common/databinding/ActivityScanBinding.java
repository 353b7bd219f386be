/*
 * Gives typed access to the scan screen's views under a ConstraintLayout root, including two
 * ConstraintLayout Groups that can show or hide sets of views together and a RecyclerView for
 * results. inflate loads the layout and passes its root to bind. bind resolves nine ids in a fixed
 * order; the first missing one stops the walk and is reported by resource name in a
 * NullPointerException. Field names differ from the layout ids, for example cleanButton is filled
 * from bt_clean and resultList from rv_list.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.common.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cleanButton;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final Group scanGroup;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button cleanButton,
      @NonNull Group listGroup, @NonNull Group scanGroup,
      @NonNull LottieAnimationView scanAnimation, @NonNull RecyclerView resultList,
      @NonNull Toolbar toolbar, @NonNull TextView detailText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cleanButton = cleanButton;
    this.listGroup = listGroup;
    this.scanGroup = scanGroup;
    this.scanAnimation = scanAnimation;
    this.resultList = resultList;
    this.toolbar = toolbar;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    // The labeled block has a single exit path: any break skips construction and lands on the
    // throw with id still holding the id just tried; e.g. a layout lacking rv_list reaches the
    // throw after five lookups with id equal to R.id.rv_list.
    missingId: {
      id = R.id.bt_clean;
      Button btClean = (Button) rootView.findViewById(id);
      if (btClean == null) {
        break missingId;
      }

      id = R.id.group_list;
      Group groupList = (Group) rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.group_scan;
      Group groupScan = (Group) rootView.findViewById(id);
      if (groupScan == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      // The cast must match the view class declared in the layout; a mismatch throws
      // ClassCastException instead of reaching the missing-id path.
      LottieAnimationView ivScan = (LottieAnimationView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field and the layout id share the name toolbar, so this lookup keeps the same name in
      // both places.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null; the root must itself be a
      // ConstraintLayout for this cast.
      return new ActivityScanBinding((ConstraintLayout) rootView, btClean, groupList, groupScan,
          ivScan, rvList, toolbar, tvDetail, tvSubtitle, tvTitle);
    }
    // The resource name of the first missing id is appended to the decoded message prefix before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
