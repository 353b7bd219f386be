/*
 * Base for the scan_res_item_layout binding. It holds one EditText and the ObservableField<String>
 * in mTextField, which the implementation keeps in sync with the EditText in both directions. Its
 * inflate helpers build the view detached from any parent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public abstract class ScanResItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    /**
     * Set through setTextField, which also registers the field so changes to it are seen.
     */
    @Bindable
    public ObservableField<String> mTextField;

    public ScanResItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static ScanResItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanResItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scan_res_item_layout, null, false, component);
    }
}
