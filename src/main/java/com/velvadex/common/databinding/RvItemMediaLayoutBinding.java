/*
 * Declares the check box and thumbnail views and the bound item that the media row implementation
 * fills. It also provides inflate helpers for rv_item_media_layout, which build the view detached
 * from any parent through ViewDataBinding.inflateInternal.
 */
package com.velvadex.common.databinding;

import app.clean.scan.SelectableJunk;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

/**
 * Base for rv_item_media_layout: a check box and a thumbnail, with the bound SelectableJunk in
 * mMediaItem.
 */
public abstract class RvItemMediaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Set through setMediaItem, which the implementation reaches under variable id BR.item.
     */
    @Bindable
    public SelectableJunk mMediaItem;

    public RvItemMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static RvItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the caller must place the returned root
        // into a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_media_layout, null, false, component);
    }
}
