/*
 * Declares the binding type for the inner message item layout, with one bindable message body; the
 * concrete subclass wires the views, and the inflate methods build instances through data binding
 * with no parent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.InnerMsgBean;

public abstract class InnerMsgItemBinding extends ViewDataBinding {
  /**
   * Last body handed to the binding; its title, content and time are the strings the item's text
   * views show.
   */
  @Bindable
  public InnerMsgBean.Body mBody;

  public InnerMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InnerMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InnerMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<InnerMsgItemBinding>inflateInternal(inflater, R.layout.inner_msg_item, null, false, component);
  }
}
