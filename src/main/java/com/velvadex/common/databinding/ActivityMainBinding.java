/*
 * Binds the main screen layout: a TabLayout and a ViewPager2 under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the two ids in order and builds the binding only
 * when both are found. If either is missing, bind throws with the resource name of the first
 * missing id.
 */
package com.velvadex.common.databinding;

import app.ui.home.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.common.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mainBottomTablayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mainBottomTablayout, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainBottomTablayout = mainBottomTablayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand, so the binding always wraps
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the first view that cannot be found is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottom_tab;
      // Found under bottom_tab but stored in the mainBottomTablayout field; id is set first so a
      // failed lookup reports this id.
      TabLayout bottomTab = (TabLayout) rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = (ViewPager2) rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      // This cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomTab, mainViewpager);
    }
    // A NullPointerException is thrown rather than returning null, so callers always get either a
    // complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
