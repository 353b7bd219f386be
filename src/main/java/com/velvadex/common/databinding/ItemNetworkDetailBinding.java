/*
 * Declares the binding type for a network detail row that pairs a title with a value and keeps a
 * named reference to the value's text view. The concrete subclass binds both strings, and the
 * inflate methods create unattached instances through data binding.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class ItemNetworkDetailBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @Bindable
  public String mValue;

  /**
   * The only child view exposed by name; the value string is written into it on rebind.
   */
  @NonNull
  public final TextView valueView;

  /**
   * The value view comes from the subclass rather than from a lookup here, so the subclass must
   * pass the view it mapped for it.
   */
  public ItemNetworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);

  @NonNull
  public static ItemNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding without attaching its root.
    return ViewDataBinding.<ItemNetworkDetailBinding>inflateInternal(inflater, R.layout.item_network_detail, null, false, component);
  }
}
