/*
 * Binds one VIP price option to its views: text fields of a VipsBean.Body.Price go into five
 * TextViews, label_url drives a label image, and the card background follows the price's
 * observable selected flag. The mDirtyFlags bitmask is the shared state. setPrice sets 0x2, a
 * change in the selected ObservableBoolean sets 0x1, and invalidateAll sets 0x4. Each rebind runs
 * executeBindings, which takes and clears the mask and updates only the views whose flags are set.
 */
package com.velvadex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.BR;
import com.velvadex.common.R;

/**
 * The view fields set up here (backgroundView, labelImage and the five text views) and mPrice are
 * declared in the superclass.
 */
public class VipMoneyItemScanner5LayoutBindingImpl extends VipMoneyItemScanner5LayoutBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public VipMoneyItemScanner5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: index 0 is the root ConstraintLayout, and 1 to 7 are the
        // child views passed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VipMoneyItemScanner5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. It matches slot 0, which executeBindings
        // uses for price.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.backgroundView.setTag(null);
        this.labelImage.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.symbolText.setTag(null);
        this.unitText.setTag(null);
        this.markText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and it also replaces the initial all-ones value.
                // 0x4 alone passes both the 0x7 and 0x6 tests, so every view is refreshed on the
                // next pass.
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
        // Only BR.price is accepted; any other id returns false.
        if (BR.price == variableId) {
            setPrice((com.velvadex.common.bean.VipsBean.Body.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@Nullable com.velvadex.common.bean.VipsBean.Body.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all. Returning true lets the base
        // class schedule a rebind.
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
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.common.bean.VipsBean.Body.Price price = this.mPrice;
        java.lang.String priceTitleText = null;
        java.lang.String priceLabelUrl = null;
        boolean priceTitleTextImpl_isEmptyPriceLabel0IntVisible = false;
        java.lang.String pricePriceAlltext = null;
        androidx.databinding.ObservableBoolean priceSelected = null;
        android.graphics.drawable.Drawable priceTitleTextImpl_isEmptyPriceLabel16Drawablepriceselected = null;
        java.lang.String priceMark = null;
        java.lang.String pricePriceSymbol = null;
        boolean PriceSelectedBooleanTrue = false;
        int priceTitleTextImpl_isEmptyPriceLabel0Intgone = 0;
        java.lang.String pricePriceText = null;
        java.lang.String pricePriceUnit = null;

        // 0x7 means any flag is set. 0x6 means the price was replaced or everything was
        // invalidated, which are the only cases where the text fields are reread.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // A null price leaves every string null, so the text views are cleared.
                if (price != null) {
                    // read price.price_string
                    pricePriceText = price.getPrice_string();
                    // read price.title_text
                    priceTitleText = price.getTitle_text();
                    // read price.unit
                    pricePriceUnit = price.getUnit();
                    // read price.mark
                    priceMark = price.getMark();
                    // read price.label_url
                    priceLabelUrl = price.getLabel_url();
                    // read price.symbol
                    pricePriceSymbol = price.getSymbol();
                }


                // read ("") .equals( price.label_url)
                priceTitleTextImpl_isEmptyPriceLabel0IntVisible = ("").equals(priceLabelUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(priceTitleTextImpl_isEmptyPriceLabel0IntVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (("") .equals( price.label_url)) ? (4) : (0)
                priceTitleTextImpl_isEmptyPriceLabel0Intgone = ((priceTitleTextImpl_isEmptyPriceLabel0IntVisible) ? (4) : (0));
            }
                if (price != null) {
                    // read price.selected
                    priceSelected = price.getSelected();
                }
            // The registration is refreshed on every pass, so the binding watches the current
            // observable; a null leaves slot 0 watching nothing.
            updateRegistration(0, priceSelected);


                if (priceSelected != null) {
                    // read price.selected.get()
                    PriceSelectedBooleanTrue = priceSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(PriceSelectedBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (price.selected.get()) ? (@drawable/bg_simple_money_select) : (@drawable/bg_simple_money_normal)
                priceTitleTextImpl_isEmptyPriceLabel16Drawablepriceselected = (PriceSelectedBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_simple_money_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.bg_simple_money_normal));
        }
        // The background depends only on selected, so it is reapplied for any flag.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, priceTitleTextImpl_isEmptyPriceLabel16Drawablepriceselected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The value is 4 (View.INVISIBLE) when label_url equals the empty literal, and 0
            // (View.VISIBLE) otherwise. A null url, including one from a null price, keeps the
            // image visible.
            this.labelImage.setVisibility(priceTitleTextImpl_isEmptyPriceLabel0Intgone);
            app.ui.home.BindingAdapters.loadImagePath(this.labelImage, priceLabelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pricePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, pricePriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, pricePriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, priceMark);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price.selected
        flag 1 (0x2L): price
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
