/*
 * Declares the binding type for view_buy_vip_layout. It holds the title TextView, the root
 * ConstraintLayout and the bindable VipInfo, and leaves setVipInfo abstract. The one-argument
 * inflate and bind methods pass DataBindingUtil's default component on to the two-argument
 * versions, which call the ViewDataBinding helpers for this layout and cast the result.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;

public abstract class ViewBuyVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public VipInfo mVipInfo;

  /**
   * Of the four view arguments only the title and the root are stored; the sub-title and
   * extra-text arguments are dropped.
   */
  public ViewBuyVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vipTitleText, ConstraintLayout rootLayout, TextView vipSubTitleText,
      TextView vipExtraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipTitleText = vipTitleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setVipInfo(@Nullable VipInfo vipInfo);

  @NonNull
  public static ViewBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuyVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null parent and false for attach leaves the caller to attach the root view.
    return (ViewBuyVipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_buy_vip_layout, null, false, bindingComponent);
  }

  public static ViewBuyVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBuyVipLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding found for this layout id to be of this type.
    return (ViewBuyVipLayoutBinding)bind(bindingComponent, view, R.layout.view_buy_vip_layout);
  }
}
