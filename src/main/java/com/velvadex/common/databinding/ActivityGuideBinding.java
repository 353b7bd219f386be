/*
 * Declares the data-binding entry point for the guide screen, holding a button, a page indicator
 * and a ViewPager2. Concrete binding work such as flag handling is left to a subclass, and layout
 * inflation goes through ViewDataBinding with this layout's id.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velvadex.common.R;
import com.velvadex.common.view.ViewpagerIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ViewpagerIndicator indicator;

  @NonNull
  public final ViewPager2 vpGuide;

  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ViewpagerIndicator indicator, ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.indicator = indicator;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the binding component registered as the default with DataBindingUtil, which may be null
    // if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. ViewDataBinding then selects the concrete
    // binding class for the layout and returns it as this type.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }
}
