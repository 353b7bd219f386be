/*
 * Implements the binding for the cleaner layout. It maps the inflated view tree into a bindings
 * array and keeps a dirty-flag word. On each executeBindings pass it turns the int held by
 * resultState into visibility and drawables for the progress bar, status layout, result icon and
 * button image. Setting or mutating resultState marks bit 0x1 and schedules a rebind, while
 * invalidateAll marks bit 0x8 for a full pass. Every read and write of mDirtyFlags happens under
 * synchronized(this), so a change that lands during executeBindings is kept for the next pass.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class ActivityVipTypeCleaner5BindingImpl extends ActivityVipTypeCleaner5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 hold the root and the
        // four bound views, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_anim, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_bottom_bg, 7);
        sViewsWithIds.put(R.id.rv_vip, 8);
        sViewsWithIds.put(R.id.buy_layout, 9);
        sViewsWithIds.put(R.id.cb_service, 10);
        sViewsWithIds.put(R.id.tv_service, 11);
        sViewsWithIds.put(R.id.layout_vipback, 12);
        sViewsWithIds.put(R.id.pic_vipback, 13);
        sViewsWithIds.put(R.id.bt_try_close, 14);
    }
    /**
     * Root ConstraintLayout taken from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipTypeCleaner5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indices 0 to 14, matching the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityVipTypeCleaner5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only resultState is observed, in slot 0. The
        // casts must follow the abstract constructor's parameter order; for example, bindings[2]
        // becomes progressBar and bindings[1] becomes statusLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, which frees each view's tag
        // for other use.
        this.progressBar.setTag(null);
        this.resultIcon.setTag(null);
        this.buttonImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, and hasPendingBindings reports true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Only bit 0x8 remains, and
                // executeBindings treats it like a resultState change through mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set. executeBindings clears all the bits at the
            // start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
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
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
    }

    @Override
    public void setResultState(@Nullable androidx.databinding.ObservableInt ResultState) {
        // Moves the change listener in slot 0 from the previous observable to this one, so later
        // set() calls on the new ObservableInt reach onFieldChange.
        updateRegistration(0, ResultState);
        this.mResultState = ResultState;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute all four status views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resultState);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable com.velvadex.common.bean.VipsBean.Body.Price Price) {
    }
    @Override
    public void setVipInfo(@Nullable com.velvadex.common.bean.VipInfo VipInfo) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeResultState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResultState(androidx.databinding.ObservableInt ResultState, int fieldId) {
        // An ObservableInt reports a value change with BR._all. Only that id marks bit 0x1 and
        // returns true, which tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt resultState = mResultState;

        int androidxDatabindingViewDataBindingSafeUnboxResultState = 0;
        int resultStateImageViewGoneResultState1ImageViewVisibleImageViewGoneResultStateN1ViewGone = 0;
        android.graphics.drawable.Drawable resultIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableResultIconGetContextResultState1PicVipSuccessPicVipFailure = null;
        int resultStateGtN1ViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable buttonImageAndroidxAppcompatContentResResAppCompatResourcesGetDrawableButtonImageGetContextResultState1BtnVipExperienceBtnVipPay = null;

        if ((dirtyFlags & 0x9L) != 0) {
        // resultState.get()


            if (resultState != null) {
                // A null resultState leaves the value at 0.
                androidxDatabindingViewDataBindingSafeUnboxResultState = resultState.get();
            }


            // resultState.get() > -1
            boolean resultStateGtN1 = (androidxDatabindingViewDataBindingSafeUnboxResultState) > (-1);
            // resultState.get() == 1
            boolean resultState1 = (androidxDatabindingViewDataBindingSafeUnboxResultState) == (1);
            // resultState.get() > 0
            boolean resultState0 = (androidxDatabindingViewDataBindingSafeUnboxResultState) > (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(resultState0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(resultState1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(resultStateGtN1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // resultState.get() == 1 ? @drawable/pic_vip_success : @drawable/pic_vip_failure
            resultIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableResultIconGetContextResultState1PicVipSuccessPicVipFailure = AppCompatResources.getDrawable(resultIcon.getContext(), resultState1 ? R.drawable.pic_vip_success : R.drawable.pic_vip_failure);

            // Worked values: -1 or below hides all four views. 0 shows the progress bar and status
            // layout but hides the icon and button. 1 shows all four with the success icon and
            // experience button. 2 or more shows all four with the failure icon and pay button.
            resultStateImageViewGoneResultState1ImageViewVisibleImageViewGoneResultStateN1ViewGone = ((resultState0) ? (View.VISIBLE) : (View.GONE));
            resultStateGtN1ViewVisibleViewGone = ((resultStateGtN1) ? (View.VISIBLE) : (View.GONE));
            // resultState.get() == 1 ? @drawable/btn_vip_experience : @drawable/btn_vip_pay
            buttonImageAndroidxAppcompatContentResResAppCompatResourcesGetDrawableButtonImageGetContextResultState1BtnVipExperienceBtnVipPay = AppCompatResources.getDrawable(buttonImage.getContext(), resultState1 ? R.drawable.btn_vip_experience : R.drawable.btn_vip_pay);
        }
        // Uses the same mask as the compute block, so every value written here was computed
        // earlier in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.progressBar.setVisibility(resultStateGtN1ViewVisibleViewGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableResultIconGetContextResultState1PicVipSuccessPicVipFailure);
            this.resultIcon.setVisibility(resultStateImageViewGoneResultState1ImageViewVisibleImageViewGoneResultStateN1ViewGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonImage, buttonImageAndroidxAppcompatContentResResAppCompatResourcesGetDrawableButtonImageGetContextResultState1BtnVipExperienceBtnVipPay);
            this.buttonImage.setVisibility(resultStateImageViewGoneResultState1ImageViewVisibleImageViewGoneResultStateN1ViewGone);
            this.statusLayout.setVisibility(resultStateGtN1ViewVisibleViewGone);
        }
    }
    // dirty flag: 0x1 resultState, 0x8 initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
