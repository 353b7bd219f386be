/*
 * Holds direct references to the four child views of the group item layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the holder only when all four are found. The first id that is not found ends the
 * search and raises an exception.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class GroupItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  public GroupItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView typeIcon, @NonNull TextView mainTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.typeIcon = typeIcon;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached (false), so parent only supplies layout parameters;
    // attaching is then done in one explicit step when attachToParent is true.
    View root = inflater.inflate(R.layout.group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view is reported by its resource name.
    int id;
    // Breaking out of the labelled block leaves id holding the id that failed, so the code after
    // the block knows which view was absent; reaching the return at the end means every lookup
    // succeeded.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new GroupItemLayoutBinding((ConstraintLayout) rootView, arrow, typeIcon, mainTitle,
          subTitle);
    }
    // This point is reached only through a break, so id is the first view id, in lookup order,
    // that findViewById did not resolve; e.g. if tv_main_title is absent, both ImageViews were
    // already found and tv_sub_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name.
    throw new NullPointerException(SdkLogger.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
