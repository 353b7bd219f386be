/*
 * Declares the typed handles for the more_function_item_layout layout: an icon, a title and a
 * bindable FunctionBean that a subclass renders into them. The static methods inflate it detached;
 * once the function variable is set, it shows on the next binding pass.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.FunctionBean;

public abstract class MoreFunctionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Being bindable gives it the BR.function id. A direct field write marks nothing dirty, while
   * the subclass setter also requests a rebind.
   */
  @Bindable
  public FunctionBean function;

  public MoreFunctionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MoreFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root unattached for the caller to place.
    return ViewDataBinding.<MoreFunctionItemLayoutBinding>inflateInternal(inflater, R.layout.more_function_item_layout, null, false, component);
  }
}
