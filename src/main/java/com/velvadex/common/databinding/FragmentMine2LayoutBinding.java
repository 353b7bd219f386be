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
  public final ItemMineCommonUsedBinding commonUsedItemOne;

  @NonNull
  public final ItemMineCommonUsedBinding commonUsedItemTwo;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final TextView bottomTextView;

  @Bindable
  public ObservableBoolean vipEnabled;

  @Bindable
  public VipInfo vipInfo;

  public FragmentMine2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMineCommonUsedBinding commonUsedItemOne,
      ItemMineCommonUsedBinding commonUsedItemTwo,
      ImageView headAvator, TextView headAvatorBg,
      ToolkitMineBuyVipView headBuyMember, ConstraintLayout headLayout,
      LinearLayout headUserLayout, LinearLayout headUserLayout2,
      LinearLayout historyContent, LinearLayout oftenUsedTool,
      LinearLayout popularRecommend, TextView bottomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUsedItemOne = commonUsedItemOne;
    this.commonUsedItemTwo = commonUsedItemTwo;
    this.topTextView = headAvatorBg;
    this.bottomTextView = bottomTextView;
  }

  @NonNull
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2LayoutBinding>inflateInternal(inflater, R.layout.fragment_mine2_layout, null, false, component);
  }
}
