/*
 * Binds an ObservableInt result state to the purchase-result part of the layout: the result icon,
 * the button image, a progress bar and a status container. setResultState attaches a listener to
 * the observable in local slot 0, sets dirty bit 0x1 and requests a rebind. Later set() calls on
 * that observable come back through onFieldChange and set the same bit. executeBindings takes and
 * clears the dirty bits under the lock, reads the state once, derives two visibilities and two
 * drawables from it and applies them. Bit 0x8 comes from invalidateAll and forces the first full
 * pass at construction.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;
import com.velvadex.common.bean.VipsBean;

public class ActivityVipTypeScanner5BindingImpl extends ActivityVipTypeScanner5Binding  {

    /**
     * No layouts are included here, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to slots 5 to 13 of the bindings array; slots 0
     * to 4 are filled from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_anim, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.rv_vip, 7);
        sViewsWithIds.put(R.id.buy_layout, 8);
        sViewsWithIds.put(R.id.cb_service, 9);
        sViewsWithIds.put(R.id.tv_service, 10);
        sViewsWithIds.put(R.id.layout_vipback, 11);
        sViewsWithIds.put(R.id.pic_vipback, 12);
        sViewsWithIds.put(R.id.bt_try_close, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value with 0x8 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public ActivityVipTypeScanner5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and places each tagged or listed view into
        // a 14-slot array, indexed as the other constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityVipTypeScanner5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable result state; each cast
        // below takes the view from the slot that sViewsWithIds or the layout tags assigned to it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so a later tree walk
        // does not read them again.
        this.progressBar.setTag(null);
        this.resultIcon.setTag(null);
        this.buttonImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with bit 0x8, so all views get their values even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits are replaced; 0x8 still
                // matches the 0x9 mask in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because the layout has no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not handle, so the caller knows the variable was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.resultState == variableId) {
            setResultState((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.velvadex.common.bean.VipsBean.Body.Price) variable);
        }
        else if (BR.vipInfo == variableId) {
            setVipInfo((com.velvadex.common.bean.VipInfo) variable);
        }
        else if (BR.selectedIndex == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
    }

    @Override
    public void setResultState(@Nullable androidx.databinding.ObservableInt ResultState) {
        // Attaches a change listener to the new observable in local slot 0, so its set() calls
        // reach onFieldChange with id 0.
        updateRegistration(0, ResultState);
        this.mResultState = ResultState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateRegistration in setResultState.
        switch (localFieldId) {
            case 0 :
                return updateResultState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean updateResultState(androidx.databinding.ObservableInt resultState, int fieldId) {
        // ObservableInt.set notifies with BR._all, so a value change sets bit 0x1; returning true
        // tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt resultState = this.mResultState;
        Drawable resultIconDrawable = null;
        Drawable buttonImageDrawable = null;
        int resultStateGet = 0;
        int statusVisible = 0;
        int iconVisible = 0;

        // 0x9 is 0x1 or 0x8, so the views are recomputed when the state changed or after
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null observable leaves resultStateGet at 0, which gives the same views as a
                // state of 0.
                if (resultState != null) {
                    // read resultState.get()
                    resultStateGet = resultState.get();
                }
            // Traced through the branches below: 1 shows the icon and the button with success
            // drawables, plus the progress bar and status layout; 2 shows them too, but with
            // failure drawables because only 1 counts as success; 0 hides the icon and button but
            // keeps the progress bar and status visible; -1 hides all four.
            boolean resultStatePositive = resultStateGet > 0;
            boolean resultStateSuccess = resultStateGet == 1;
            boolean resultStateKnown = resultStateGet > -1;
        if((dirtyFlags & 0x9L) != 0) {
            if(resultStatePositive) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(resultStateSuccess) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(resultStateKnown) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read resultState.get() > 0 ? View.VISIBLE : View.GONE
                iconVisible = resultStatePositive
                    ? View.VISIBLE
                    : View.GONE;
            // Both drawables are loaded on every pass under the mask, even when iconVisible hides
            // their views.
            resultIconDrawable = AppCompatResources.getDrawable(resultIcon.getContext(), resultStateSuccess ? R.drawable.pic_vip_success : R.drawable.pic_vip_failure);
            buttonImageDrawable = AppCompatResources.getDrawable(buttonImage.getContext(), resultStateSuccess ? R.drawable.btn_vip_experience : R.drawable.btn_vip_pay);
                // read resultState.get() > -1 ? View.VISIBLE : View.GONE
                statusVisible = resultStateKnown
                    ? View.VISIBLE
                    : View.GONE;
        }
        // The progress bar and status layout share statusVisible, and the icon and button share
        // iconVisible, so each pair always shows or hides together.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(statusVisible);
            ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultIconDrawable);
            this.resultIcon.setVisibility(iconVisible);
            ImageViewBindingAdapter.setImageDrawable(this.buttonImage, buttonImageDrawable);
            this.buttonImage.setVisibility(iconVisible);
            this.statusLayout.setVisibility(statusVisible);
        }
    }

    @Override
    public void setPrice(@Nullable VipsBean.Body.Price price) {}

    @Override
    public void setVipInfo(@Nullable VipInfo vipInfo) {}
}
