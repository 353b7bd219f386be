/*
 * Declares the typed binding for the activity_vip_type_scanner_5 layout. It keeps the progress
 * bar, result icon, button image and status layout, plus two observable ints, and it declares the
 * resultState, selectedIndex, price and vipInfo setters for a concrete subclass. inflate uses the
 * default DataBindingComponent and inflates the layout through ViewDataBinding.inflateInternal
 * without attaching it to a parent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;
import com.velvadex.common.bean.VipsBean;

public abstract class ActivityVipTypeScanner5Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ConstraintLayout statusLayout;

  /**
   * Observable whose int value a subclass can map to the status views; the field may be null.
   */
  @Bindable
  public ObservableInt mResultState;

  /**
   * Holds the ObservableInt passed to setSelectedIndex.
   */
  @Bindable
  public ObservableInt mSelectedIndex;

  /**
   * Receives every view that has an id in the layout, in a fixed order, but stores only the four
   * status views. _localFieldCount is the number of observable slots the subclass may register.
   */
  public ActivityVipTypeScanner5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btTryClose, ConstraintLayout buyLayout, CheckBox cbService,
      ImageView ivBack, ProgressBar progressBar, ImageView resultIcon, ImageView buttonImage,
      ConstraintLayout layoutVipback, ImageView picVipback, RecyclerView rvVip,
      ConstraintLayout statusLayout, TextView tvService, ViewPager2 vpAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.resultIcon = resultIcon;
    this.buttonImage = buttonImage;
    this.statusLayout = statusLayout;
  }

  public abstract void setResultState(@Nullable ObservableInt resultState);

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  public abstract void setPrice(@Nullable VipsBean.Body.Price price);

  public abstract void setVipInfo(@Nullable VipInfo vipInfo);

  @NonNull
  public static ActivityVipTypeScanner5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipTypeScanner5Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the root
    // view itself.
    return ViewDataBinding.<ActivityVipTypeScanner5Binding>inflateInternal(inflater, R.layout.activity_vip_type_scanner_5, null, false, component);
  }
}
