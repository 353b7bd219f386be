/*
 * Updates the title of the buy-VIP view whenever the VipInfo or its observable isVip flag changes.
 * setVipInfo sets 0x2, invalidateAll sets 0x4, and a BR._all change on the registered
 * ObservableBoolean sets 0x1 through onFieldChange. executeBindings then reads is_vip(), registers
 * that observable in slot 0 in place of any earlier one, chooses between two strings by its value,
 * and sets the chosen string on vipTitleText. All flag access synchronizes on this.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.SdkLogger;

import android.view.View;

import com.velvadex.common.R;

public class ViewBuyVipLayoutBindingImpl extends ViewBuyVipLayoutBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map puts tv_vip_title in slot 2 and tv_vip_sub_title in slot 3 of the four slots
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_title, 2);
        sViewsWithIds.put(R.id.tv_vip_sub_title, 3);
    }

    public ViewBuyVipLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewBuyVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for isVip. The slots are passed in this order: slot 1
        // as vipTitleText, slot 0 as rootLayout, slot 3 as the sub-title argument and slot 2 as
        // the extra-text argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.vipTitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call sets 0x4 and requests the first bind, so the title is set even when no VipInfo
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, the 'null' entry in the mapping, lies within the 0x7 mask and forces a full
                // reread.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vipInfo is recognised, and any other id reports false.
        if (BR.vipInfo == variableId) {
            setVipInfo((com.velvadex.common.bean.VipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipInfo(@androidx.annotation.Nullable com.velvadex.common.bean.VipInfo VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            // 0x2 causes the next pass to read is_vip() from the new bean and move the listener to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other localFieldId returns false.
                return onChangeVipInfoIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipInfoIsVip(androidx.databinding.ObservableBoolean VipInfoIsVip, int fieldId) {
        // Only a BR._all notification sets 0x1 and asks for a rebind; any other field id returns
        // false.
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
            // Copying and clearing the flags under the lock means bits set during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean that a missing bean or a missing observable gives the false-branch
        // string.
        androidx.databinding.ObservableBoolean vipInfoIsVip = null;
        com.velvadex.common.bean.VipInfo vipInfo = mVipInfo;
        boolean vipInfoIsVipGet = false;
        java.lang.String boundText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vipInfo != null) {
                    // read vipInfo.isVip
                    vipInfoIsVip = vipInfo.is_vip();
                }
                // This registration runs even with null, which detaches the listener from a
                // previous observable, so stale flags stop marking this binding dirty.
                updateRegistration(0, vipInfoIsVip);


                if (vipInfoIsVip != null) {
                    // read vipInfo.isVip.get()
                    vipInfoIsVipGet = vipInfoIsVip.get();
                }
            // The branch bits 0x10 and 0x8 go only into the local copy and are not used
            // afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(vipInfoIsVipGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // text depends on the vip state
                boundText = ((vipInfoIsVipGet) ? (SdkLogger.decode(new byte[]{},
                        new byte[]{})) : (SdkLogger.decode(new byte[]{},
                        new byte[]{})));
        }
        // For example, after invalidateAll the flags are 0x4 and 0x4 & 0x7 is not 0, so the title
        // is set even when mVipInfo is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTitleText, boundText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo.isVip
        flag 1 (0x2L): vipInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): vipInfo.isVip.get() false
        flag 4 (0x10L): vipInfo.isVip.get() true
    flag mapping end*/
}
