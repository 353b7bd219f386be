/*
 * Declares the data-binding class for fragment_eye_layout, a screen with a camera section, animal
 * and plant sections and a "more functions" list. The constructor receives eleven views in a fixed
 * order, and the four stored as public fields are what callers use. inflate creates an unattached
 * instance through ViewDataBinding.inflateInternal and uses the default binding component when
 * none is given.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.view.BuyVipView;
import com.velvadex.common.view.MyRecyclerView;

public abstract class FragmentEyeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAnimal;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPlant;

  @NonNull
  public final MyRecyclerView moreFunctionRv;

  /**
   * The parameter order is the contract with the concrete subclass, which passes each view by slot
   * index; changing it would cast views to the wrong types.
   */
  public FragmentEyeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWordBg, LinearLayout layoutAnimal, ConstraintLayout layoutCamera,
      LinearLayout layoutPlant, BuyVipView layoutVip, ImageView moreFunctionItemIv,
      TextView moreFunctionItemTv, MyRecyclerView moreFunctionRv, TextView tvMore,
      TextView tvTitle, TextView tvWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnimal = layoutAnimal;
    this.layoutCamera = layoutCamera;
    this.layoutPlant = layoutPlant;
    this.moreFunctionRv = moreFunctionRv;
  }

  @NonNull
  public static FragmentEyeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEyeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached because the parent is null and attach is false.
    return ViewDataBinding.<FragmentEyeLayoutBinding>inflateInternal(inflater, R.layout.fragment_eye_layout, null, false, component);
  }
}
