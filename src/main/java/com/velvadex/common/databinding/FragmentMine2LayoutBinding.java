/*
 * Declares the data-binding base for fragment_mine2_layout. It holds two included item bindings,
 * two text views and two bindable variables, which the generated subclass fills through the
 * abstract setters. The inflate methods build the layout through the data-binding runtime.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;
import com.velvadex.common.view.ToolkitMineBuyVipView;

public abstract class FragmentMine2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ItemMineCommonUsedBinding refundItem;

  @NonNull
  public final ItemMineCommonUsedBinding unsignedItem;

  @NonNull
  public final TextView vipExpiresView;

  @NonNull
  public final TextView vipIdView;

  /**
   * Set through setHasNews. Because it is an ObservableBoolean, its value can change without the
   * variable itself being replaced.
   */
  @Bindable
  public ObservableBoolean mHasNews;

  /**
   * Set through setVipInfo.
   */
  @Bindable
  public VipInfo mVipInfo;

  public FragmentMine2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMineCommonUsedBinding commonUsedItemOne,
      ItemMineCommonUsedBinding commonUsedItemTwo,
      ImageView headAvator, TextView headAvatorBg,
      ToolkitMineBuyVipView headBuyMember, ConstraintLayout headLayout,
      LinearLayout headUserLayout, LinearLayout headUserLayout2,
      LinearLayout historyContent, LinearLayout oftenUsedTool,
      LinearLayout popularRecommend, TextView bottomTextView) {
    // Only four of the passed views are stored. The first two item bindings become refundItem and
    // unsignedItem, headAvatorBg becomes vipExpiresView, and bottomTextView becomes vipIdView. The
    // rest are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.refundItem = commonUsedItemOne;
    this.unsignedItem = commonUsedItemTwo;
    this.vipExpiresView = headAvatorBg;
    this.vipIdView = bottomTextView;
  }

  public abstract void setVipInfo(@Nullable VipInfo vipInfo);

  public abstract void setHasNews(@Nullable ObservableBoolean hasNews);

  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, through the given component.
    return ViewDataBinding.<FragmentMine2LayoutBinding>inflateInternal(inflater, R.layout.fragment_mine2_layout, null, false, component);
  }
}
