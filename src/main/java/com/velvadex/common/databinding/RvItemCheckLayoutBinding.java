/*
 * Abstract base for the rv_item_check_layout row. It holds the check box, progress bar and name
 * text found in the layout, plus the CheckBean in mItem. Its inflate helpers go through
 * ViewDataBinding.inflateInternal, and the subclass fills mItem and drives the views.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.CheckBean;

public abstract class RvItemCheckLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView nameText;
    /**
     * Written by setCheckBean in the implementation, under the variable id BR.checkBean.
     */
    @Bindable
    public CheckBean mItem;

    public RvItemCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ProgressBar progressBar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.nameText = nameText;
    }

    @NonNull
    public static RvItemCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with a null parent and is not attached, so the caller must add the
        // returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_check_layout, null, false, component);
    }
}
