/*
 * Declares the data-binding type for the message-detail screen, with one bindable variable of type
 * InnerMsgBean.Body. The variable is set through the abstract setBody, which the concrete binding
 * implements, and the layout is inflated through ViewDataBinding with this layout's id.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.InnerMsgBean;

public abstract class ActivityInnerMsgDetailBinding extends ViewDataBinding {
  @Bindable
  public InnerMsgBean.Body mBody;

  public ActivityInnerMsgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the body and schedule a rebind so the screen shows its fields.
   */
  public abstract void setBody(@Nullable InnerMsgBean.Body body);

  @NonNull
  public static ActivityInnerMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingUtil component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInnerMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInnerMsgDetailBinding>inflateInternal(inflater, R.layout.activity_inner_msg_detail, null, false, component);
  }
}
