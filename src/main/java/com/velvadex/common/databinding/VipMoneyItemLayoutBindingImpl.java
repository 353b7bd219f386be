/*
 * Binds one Price to the plain money item: its texts go into five text views and its selected flag
 * chooses the root's background. setPrice marks the whole Price dirty, while a toggle of the
 * registered selected observable marks only bit 0x1 and redraws only the background.
 * executeBindings reads and clears mDirtyFlags under the instance lock before touching any view.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipsBean;

public class VipMoneyItemLayoutBindingImpl extends VipMoneyItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipMoneyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views indexed by binding tag: the root at 0 and the text views at
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipMoneyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tag order differs from field order: index 3 is priceText and index 2 is symbolText. The
        // 1 is the single observable local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.symbolText.setTag(null);
        this.unitText.setTag(null);
        this.markText.setTag(null);
        setRootTag(root);
        // A first full pass runs even without a Price, leaving the texts null and the background
        // unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks in executeBindings, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((VipsBean.Body.Price) variable);
        }
        else {
            // Unknown variable ids return false so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable VipsBean.Body.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the price property are told first, then a rebind is queued; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected ObservableBoolean registered in executeBindings.
                // No other field is registered, so any other id returns false.
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChange(androidx.databinding.ObservableBoolean SelectedChange, int fieldId) {
        // The observable's all-properties id dirties the background.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricePriceString = null;
        java.lang.String priceTitleText = null;
        java.lang.String pricePriceSymbol = null;
        java.lang.String pricePriceUnit = null;
        boolean priceSelectedValue = false;
        java.lang.String priceMark = null;
        VipsBean.Body.Price price = mPrice;
        androidx.databinding.ObservableBoolean priceSelected = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;

    if ((dirtyFlags & 0x7L) != 0) {




                // Strings are read only when the Price changed or all views were invalidated. With
                // a null Price they stay null and are passed to setText as null.
                if ((dirtyFlags & 0x6L) != 0 && price != null) {
                    // read price.price_string
                    pricePriceString = price.getPrice_string();
                    priceTitleText = price.getTitle_text();
                    pricePriceSymbol = price.getSymbol();
                    pricePriceUnit = price.getUnit();
                    priceMark = price.getMark();
                }
            if (price != null) {
                // read price.selected
                priceSelected = price.getSelected();
            }
            // The registration follows the current Price on every pass, so the observable of a
            // replaced Price no longer triggers rebinds here; null unregisters it.
            updateRegistration(0, priceSelected);


                if (priceSelected != null) {
                    // read price.selected.get()
                    priceSelectedValue = priceSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(priceSelectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read price.selected.get() ? @drawable/bg_vip_pay : @drawable/ic_vip_money_item_normal
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), priceSelectedValue ? R.drawable.bg_vip_pay : R.drawable.ic_vip_money_item_normal);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Here the background goes on the root ConstraintLayout, not on a separate image view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pricePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, pricePriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, pricePriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, priceMark);
        }
    }
    // dirty flags: 0x1 price.selected, 0x2 price, 0x4 full rebind,
    // 0x8/0x10 selected false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
