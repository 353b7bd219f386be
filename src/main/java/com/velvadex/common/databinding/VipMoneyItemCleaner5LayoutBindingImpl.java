/*
 * Binds one Price to the cleaner-5 item: executeBindings copies its strings into five text views,
 * shows or hides the label image, and picks the background from the selected flag. setPrice marks
 * bit 0x2 and queues a rebind. The ObservableBoolean from getSelected is registered as local field
 * 0, so a toggle sets only 0x1 and redraws only the background. All flags live in mDirtyFlags and
 * are guarded by the instance lock.
 */
package com.velvadex.common.databinding;

import app.ui.home.BindingAdapters;
import com.velvadex.common.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipsBean;

public class VipMoneyItemCleaner5LayoutBindingImpl extends VipMoneyItemCleaner5LayoutBinding {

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

    /**
     * mapBindings walks the root and returns an array of 8 views indexed by their binding tags,
     * which the other constructor unpacks.
     */
    public VipMoneyItemCleaner5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VipMoneyItemCleaner5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single selected
        // registration. Array indexes map tag positions to fields, so index 7 is labelImage and
        // index 4 is priceText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared because they served only to locate views; setRootTag then links the
        // root view back to this binding.
        this.backgroundView.setTag(null);
        this.labelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.symbolText.setTag(null);
        this.unitText.setTag(null);
        this.markText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so a view bound before any setPrice call still shows the
        // unselected background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 rather than or-ing is enough: bit 0x4 passes both
                // the 0x6 and 0x7 masks in executeBindings and so refreshes every view.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then leaves every text null and the background unselected.
     */
    public void setPrice(@Nullable VipsBean.Body.Price Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id counts. Returning true tells the base class to schedule a rebind,
     * while any other id is ignored.
     */
    public final boolean onSelectedChange(androidx.databinding.ObservableBoolean SelectedChange, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceTitleText = null;
        java.lang.String priceLabelUrl = null;
        java.lang.String pricePriceString = null;
        java.lang.String pricePriceSymbol = null;
        java.lang.String pricePriceUnit = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        boolean priceSelectedValue = false;
        int labelVisibility = 0;
        java.lang.String priceMark = null;
        VipsBean.Body.Price price = mPrice;
        boolean labelUrlEmpty = false;
        androidx.databinding.ObservableBoolean priceSelected = null;

    if ((dirtyFlags & 0x7L) != 0) {


            // Text and label work runs only when the Price object changed or a full rebind was
            // requested; a toggle alone (flags 0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (price != null) {
                        // read price.price_string
                        pricePriceString = price.getPrice_string();
                        priceTitleText = price.getTitle_text();
                        pricePriceUnit = price.getUnit();
                        priceMark = price.getMark();
                        // read price.label_url
                        priceLabelUrl = price.getLabel_url();
                        pricePriceSymbol = price.getSymbol();
                    }


                        // read "".equals(price.label_url)
                        labelUrlEmpty = "".equals(priceLabelUrl);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(labelUrlEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read "".equals(price.label_url) ? View.INVISIBLE : View.VISIBLE
                        labelVisibility = labelUrlEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }

            // The selected observable is read on every pass, even a toggle-only one, so the
            // registration below follows the current Price.
            if (price != null) {
                // read price.selected
                priceSelected = price.getSelected();
            }
            // Registering as local field 0 swaps the listener to the new observable, and null
            // drops it, so a replaced Price stops driving this view.
            updateRegistration(0, priceSelected);


                if (priceSelected != null) {
                    // read price.selected.get()
                    priceSelectedValue = priceSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(priceSelectedValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read price.selected.get() ? @drawable/bg_cleaner4_money_select : @drawable/bg_cleaner4_money_normal
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), priceSelectedValue ? R.drawable.bg_cleaner4_money_select : R.drawable.bg_cleaner4_money_normal);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelImage.setVisibility(labelVisibility);
            BindingAdapters.loadImagePath(this.labelImage, priceLabelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, priceTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, pricePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, pricePriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, pricePriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, priceMark);
        }
    }
    // dirty flags: 0x1 price.selected, 0x2 price, 0x4 full rebind,
    // 0x8/0x10 label_url empty false/true, 0x20/0x40 selected false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
