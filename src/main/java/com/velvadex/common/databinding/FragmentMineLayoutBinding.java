/*
 * Declares the typed view handles and bindable variables for the fragment_mine_layout layout and
 * leaves the variable setters to a subclass. The static inflate methods create an instance by
 * inflating that layout through ViewDataBinding.inflateInternal, and the constructor only stores
 * the views it is given.
 */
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

public abstract class FragmentMineLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView refundItem;

    @NonNull
    public final ImageView unsignedItem;

    @NonNull
    public final TextView vipExpiresView;

    @NonNull
    public final ConstraintLayout vipIdView;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout trailCountView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView newsView;

    @Bindable
    public ObservableBoolean hasNews;

    @Bindable
    public VipInfo vipInfo;

    @Bindable
    public String phoneNumber;

    /**
     * Views are stored exactly as passed: the llService argument becomes trailCountView and
     * llSettings becomes contentLayout.
     */
    public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView refundItem, ImageView unsignedItem, ImageView vipDescIcon, TextView vipExpiresView, ConstraintLayout vipIdView, LinearLayout llMsg, LinearLayout llPhone, LinearLayout llPrivacy, LinearLayout llService, LinearLayout llSettings, TextView newsView) {
        // _localFieldCount sizes the parent's table of observable slots that updateRegistration
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.refundItem = refundItem;
        this.unsignedItem = unsignedItem;
        this.vipExpiresView = vipExpiresView;
        this.vipIdView = vipIdView;
        this.llMsg = llMsg;
        this.llPhone = llPhone;
        this.llPrivacy = llPrivacy;
        this.trailCountView = llService;
        this.contentLayout = llSettings;
        this.newsView = newsView;
    }

    public abstract void setHasNews(@Nullable ObservableBoolean hasNews);

    public abstract void setVipInfo(@Nullable VipInfo vipInfo);


    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    /**
     * Uses the process-wide default DataBindingComponent, which may be null.
     */
    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
    }

}
