/*
 * Shows a CheckBean as a row whose name text follows the bean's name and whose check box and
 * progress bar swap visibility on the bean's complete flag. That ObservableBoolean is observed.
 * executeBindings registers it as local field 0, and when it fires with BR._all, onCompleteChanged
 * sets bit 0x1 so the visibilities are recomputed on the next pass. Setting a new bean sets 0x2,
 * which refreshes both name and visibility, and invalidateAll sets 0x4.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.bean.CheckBean;

@SuppressWarnings("unchecked")
public class RvItemCheckLayoutBindingImpl extends RvItemCheckLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemCheckLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 is the root, 1 is nameText, 2 is progressBar and 3 is
        // checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RvItemCheckLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, giving one observable slot, index 0, which holds the bean's
        // complete flag.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit, and every mask in executeBindings includes it.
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
        // The id is BR.checkBean, but the value is stored in mItem.
        if (BR.checkBean == variableId) {
            setCheckBean((CheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only 0x2 is set here. The complete observable is registered by executeBindings, so after a
     * bean is replaced, the old flag keeps its listener until the next pass runs.
     */
    public void setCheckBean(@Nullable CheckBean checkBean) {
        this.mItem = checkBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, complete). Returning true
        // tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCompleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCompleteChanged(androidx.databinding.ObservableBoolean complete, int fieldId) {
        // Only BR._all notifications mark complete dirty; other field ids return false and
        // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckBean checkBean = mItem;
        androidx.databinding.ObservableBoolean complete = null;
        java.lang.String checkBeanName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComplete = false;
        int androidxDatabindingViewDataBindingSafeUnboxCompleteGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCompleteVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // The name is re-read only for 0x2 or 0x4 (mask 0x6), so a complete-only change
                // (dirty 0x1) leaves nameText untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (checkBean != null) {
                        // read checkBean.name
                        checkBeanName = checkBean.getName();
                    }
                }
                if (checkBean != null) {
                    // read checkBean.complete
                    complete = checkBean.getComplete();
                }
                // This runs on every pass. It swaps the listener in slot 0 to the current bean's
                // flag, or clears it when the bean or its flag is null, so a replaced bean's old
                // flag stops triggering rebinds.
                updateRegistration(0, complete);


                // A null bean or a null flag leaves the unboxed value false, and false is shown as
                // not complete: progress bar visible, check box gone.
                if (complete != null) {
                    // read checkBean.complete.get()
                    androidxDatabindingViewDataBindingSafeUnboxComplete = complete.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxComplete) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // the check box is shown once the check is complete, the progress bar until then
                androidxDatabindingViewDataBindingSafeUnboxCompleteVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxComplete ? android.view.View.GONE : android.view.View.VISIBLE;
                androidxDatabindingViewDataBindingSafeUnboxCompleteGONEVISIBLE = androidxDatabindingViewDataBindingSafeUnboxComplete ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkBox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCompleteGONEVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCompleteVISIBLEGONE);
        }
        // Example: after setCheckBean the dirty flags are 0x2, so both blocks run. When only
        // complete toggles, they are 0x1, so only the visibility block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, checkBeanName);
        }
    }
    // dirty flags: 0x1 complete changed, 0x2 checkBean changed, 0x4 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
