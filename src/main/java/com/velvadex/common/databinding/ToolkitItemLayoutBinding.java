/*
 * Base for the toolkit_item_layout binding, holding only the ToolkitBean in mItem and naming no
 * views. Its inflate helpers build the layout detached from any parent through
 * ViewDataBinding.inflateInternal, using the default component or a given one.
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
import com.velvadex.common.bean.ToolkitBean;

public abstract class ToolkitItemLayoutBinding extends ViewDataBinding {
    /**
     * mItem is bindable, but this class declares no setter or views that read it.
     */
    @Bindable
    public ToolkitBean mItem;

    public ToolkitItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolkitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form supplies DataBindingUtil's default component to the two-argument
        // form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolkitItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolkit_item_layout, null, false, component);
    }
}
