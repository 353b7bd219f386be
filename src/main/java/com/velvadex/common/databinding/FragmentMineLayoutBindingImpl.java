/*
 * Binds a layout's views to three variables (a VipInfo, a phone-number string and an
 * ObservableBoolean for news) and to five observables read from the VipInfo. Setters and
 * observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the view properties whose masks
 * overlap them. Bits 0x1 to 0x40 stand for observable slots 0 to 6, 0x80 and 0x100 for the vipInfo
 * and phoneNumber variables, and 0x200 for invalidateAll. Bits from 0x400 upward only record which
 * branch a condition took within one pass.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.SdkLogger;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views not tagged for expressions to their indices 7 to 15 in the bindings
     * array; indices 0 to 6 are the tagged views that mapBindings finds through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(R.id.ll_header, 7);
        sViewIdMap.put(R.id.iv_header, 8);
        sViewIdMap.put(R.id.btn_unsign, 9);
        sViewIdMap.put(R.id.btn_refund, 10);
        sViewIdMap.put(R.id.ll_msg, 11);
        sViewIdMap.put(R.id.ll_privacy, 12);
        sViewIdMap.put(R.id.ll_service, 13);
        sViewIdMap.put(R.id.ll_phone, 14);
        sViewIdMap.put(R.id.ll_settings, 15);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvTrailCount;
    @NonNull
    public final android.widget.FrameLayout frameUnsigned;
    @NonNull
    public final android.widget.FrameLayout frameSigned;
    @NonNull
    public final android.widget.TextView tvNews;
    // Dirty flag field
    public long dirtyFlags = -1L;

    /**
     * 16 is the size of the bindings array, one entry for each index 0 to 15 read in the next
     * constructor.
     */
    public FragmentMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewIdMap));
    }
    public FragmentMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; each array
        // entry is cast to the type the superclass constructor expects, so the indices must stay
        // in step with sViewIdMap and the layout tags.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                );
        // Once captured, each tagged view's binding tag is reset to null.
        this.vipExpiresView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvTrailCount = (android.widget.TextView) bindings[2];
        this.tvTrailCount.setTag(null);
        this.frameUnsigned = (android.widget.FrameLayout) bindings[4];
        this.frameUnsigned.setTag(null);
        this.frameSigned = (android.widget.FrameLayout) bindings[5];
        this.frameSigned.setTag(null);
        this.tvNews = (android.widget.TextView) bindings[6];
        this.tvNews.setTag(null);
        this.newsView.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so the next pass
                // recomputes every bound property; plain assignment drops other pending bits,
                // which that full pass covers anyway.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller learns the variable is not part of this
        // layout; a value of the wrong type fails in the cast.
        if (BR.vipInfo == variableId) {
            setVipInfo((VipInfo) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.hasNews == variableId) {
            setHasNews((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // 0x100 appears only in mask 0x300, so a new phone number recomputes just the two frame
        // visibilities.
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    @Override
    public void setVipInfo(@Nullable com.velvadex.common.bean.VipInfo VipInfo) {
        // 0x80 is in every VipInfo mask (0x282, 0x285, 0x288, 0x290, 0x2a0), so replacing the
        // VipInfo rereads all its observables and moves the listeners onto the new ones.
        this.vipInfo = VipInfo;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }
    @Override
    public void setHasNews(@Nullable androidx.databinding.ObservableBoolean HasNews) {
        // Moves slot 6's listener from the previous observable to this one, or drops it when null,
        // so later set calls on it reach onHasNewsChanged.
        updateRegistration(6, HasNews);
        this.hasNews = HasNews;
        synchronized(this) {
            // 0x40 feeds only mask 0x240, the news icon.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasNews);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n marks bit 1 <<
        // n; an unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onIsAttrChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsVipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVipFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVipExpiresChanged((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onVipIdChanged((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onTrailCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onHasNewsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIsAttrChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // A change reported as BR._all, which the Observable wrapper types send on set, marks the
        // bit and asks for a rebind; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the is_vip observable read for the VIP icon, so bit 0x2 feeds mask 0x282.
     */
    public final boolean onIsVipChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the is_vip observable read for the trial-count visibility, so bit 0x4 feeds
     * mask 0x285.
     */
    public final boolean onVipFlagChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x288, the expiry text.
     */
    public final boolean onVipExpiresChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x290, the text of newsView.
     */
    public final boolean onVipIdChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x2a0, the trial-count text.
     */
    public final boolean onTrailCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasNewsChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being wiped; only the local copy
        // is used from here on, so branch bits ORed into it below steer later checks in the same
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vipInfoIsVip = null;
        java.lang.String vipInfoVipExpires1 = null;
        java.lang.String vipInfoVipId1 = null;
        boolean PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber1 = false;
        androidx.databinding.ObservableBoolean hasNews = this.hasNews;
        java.lang.String phoneNumber = this.phoneNumber;
        androidx.databinding.ObservableBoolean isVip = null;
        androidx.databinding.ObservableBoolean isAttr = null;
        com.velvadex.common.bean.VipInfo vipInfo = this.vipInfo;
        java.lang.String vipInfoTrailCountJavaLangInteger1Line12 = null;
        android.graphics.drawable.Drawable ivNewsJavaLangObjectHasNewsIvNewsAndroidDrawableMineNewsDrawableableIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vipInfoVipExpires = null;
        androidx.databinding.ObservableField<java.lang.String> vipInfoVipId = null;
        android.graphics.drawable.Drawable vipExpiresViewAndroidDrawableJavaLangObjectVipInfoIsVipVipExpiresViewAndroidDrawableMinevipDrawableableIcon = null;
        int frameSignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt81 = 0;
        androidx.databinding.ObservableInt vipInfoTrailCount = null;
        int frameUnsignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt8 = 0;
        boolean PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber = false;
        int vipInfoIsVipAndroidViewVISIBLEInt8Int0 = 0;
        boolean vipInfoIsVip1 = false;
        boolean vipInfoIsVipGet = false;
        boolean vipInfoIsAttrGet = false;
        boolean hasNewsGetValue = false;

        // 0x2bf covers 0x1 to 0x20, 0x80 and 0x200, which is every input that comes from vipInfo.
        if ((dirtyFlags & 0x2bfL) != 0) {

                if ((dirtyFlags & 0x282L) != 0) {
                        // A null vipInfo leaves the observable null, registering null removes slot
                        // 1's listener, and the flag defaults to false.
                        if (vipInfo != null) {
                            // read vipInfo.is_vip
                            vipInfoIsVip = vipInfo.is_vip();
                        }
                        updateRegistration(1, vipInfoIsVip);
                        if (vipInfoIsVip != null) {
                            // read vipInfo.is_vip.get()
                            vipInfoIsVip1 = vipInfoIsVip.get();
                        }
                    if((dirtyFlags & 0x282L) != 0) {
                        if(vipInfoIsVip1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // The bright icon when is_vip is true, the normal icon otherwise.
                        vipExpiresViewAndroidDrawableJavaLangObjectVipInfoIsVipVipExpiresViewAndroidDrawableMinevipDrawableableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(vipExpiresView.getContext(), vipInfoIsVip1 ? R.drawable.ic_mine_vip_bright : R.drawable.ic_mine_vip_normal);
                }

                // This second read of is_vip, registered under slot 2, decides the trial-count
                // visibility; only its false branch sets 0x100000, which is the sole way the
                // is_attr block below runs.
                if ((dirtyFlags & 0x285L) != 0) {
                        if (vipInfo != null) {
                            // read vipInfo.is_vip
                            isVip = vipInfo.is_vip();
                        }
                        updateRegistration(2, isVip);
                        if (isVip != null) {
                            vipInfoIsVipGet = isVip.get();
                        }
                    if((dirtyFlags & 0x285L) != 0) {
                        if(vipInfoIsVipGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                // A null VipInfo or expiry observable leaves the text null.
                if ((dirtyFlags & 0x288L) != 0) {
                        if (vipInfo != null) {
                            // read vipInfo.vip_expires
                            vipInfoVipExpires = vipInfo.getVip_expires();
                        }
                        updateRegistration(3, vipInfoVipExpires);
                        if (vipInfoVipExpires != null) {
                            // read vipInfo.vip_expires.get()
                            vipInfoVipExpires1 = vipInfoVipExpires.get();
                        }
                }

                // The vip_id value becomes the text of newsView further down.
                if ((dirtyFlags & 0x290L) != 0) {
                        if (vipInfo != null) {
                            // read vipInfo.vip_id
                            vipInfoVipId = vipInfo.getVip_id();
                        }
                        updateRegistration(4, vipInfoVipId);
                        if (vipInfoVipId != null) {
                            // read vipInfo.vip_id.get()
                            vipInfoVipId1 = vipInfoVipId.get();
                        }
                }

                // A missing VipInfo or counter counts as 0.
                if ((dirtyFlags & 0x2a0L) != 0) {
                        if (vipInfo != null) {
                            // read vipInfo.trailCount
                            vipInfoTrailCount = vipInfo.getTrailCount();
                        }
                        updateRegistration(5, vipInfoTrailCount);
                        int vipInfoTrailCountGet = vipInfoTrailCount != null ? vipInfoTrailCount.get() : 0;
                        // The count is appended to the string from SdkLogger.getString, so a count
                        // of 3 makes the text end in "3".
                        vipInfoTrailCountJavaLangInteger1Line12 = SdkLogger.getString(new byte[]{}, new byte[]{}) + vipInfoTrailCountGet;
                }
        }

        // 0x300 is a phoneNumber change or invalidateAll.
        if ((dirtyFlags & 0x300L) != 0) {

                        // equals is called on the returned string, so a null phoneNumber compares
                        // false and both frames end up GONE.
                        PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber = SdkLogger.getString(new byte[]{}, new byte[]{}).equals(phoneNumber);
                        PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber1 = SdkLogger.getString(new byte[]{}, new byte[]{}).equals(phoneNumber);
                    if(PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber) {
                            dirtyFlags |= 0x2000L;
                }
                        else {
                            dirtyFlags |= 0x1000L;
                }
                if((dirtyFlags & 0x300L) != 0) {
                        if(PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // true shows the frame; false uses GONE, which also takes it out of the layout.
                frameSignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt81 = ((PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber) ? View.VISIBLE : View.GONE);
                frameUnsignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt8 = ((PhoneNumberOwnerPhoneJavaLangObjectPhoneNumber1) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x240L) != 0) {

                    // A null hasNews reads as false and picks ic_news_normal.
                    if (hasNews != null) {
                        // read hasNews.get()
                        hasNewsGetValue = hasNews.get();
                    }
                    if(hasNewsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                        // read hasNews.get() ? R.drawable.ic_news : R.drawable.ic_news_normal
                        ivNewsJavaLangObjectHasNewsIvNewsAndroidDrawableMineNewsDrawableableIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNews.getContext(), hasNewsGetValue ? R.drawable.ic_news : R.drawable.ic_news_normal);
        }

        // Runs only when the second is_vip read was false in this pass; otherwise isAttr stays
        // null and slot 0's registration is not refreshed, because a VIP hides the counter
        // regardless of is_attr.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (vipInfo != null) {
                    // read vipInfo.is_attr
                    isAttr = vipInfo.is_attr();
                }
                updateRegistration(0, isAttr);
                if (isAttr != null) {
                    vipInfoIsAttrGet = isAttr.get();
                }
        }

        // For example, is_vip true gives GONE whatever is_attr holds; is_vip false with is_attr
        // true gives GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0x285L) != 0) {
                        // the trial counter is hidden once either is_vip or is_attr is set
                        if (vipInfoIsVipGet) {
                            vipInfoIsAttrGet = true;
                        }
                        if (vipInfoIsAttrGet) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                        vipInfoIsVipAndroidViewVISIBLEInt8Int0 = ((vipInfoIsAttrGet) ? View.GONE : View.VISIBLE);
        }
        // The apply steps reuse the masks of the compute steps, so each view property is written
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipExpiresView, vipExpiresViewAndroidDrawableJavaLangObjectVipInfoIsVipVipExpiresViewAndroidDrawableMinevipDrawableableIcon);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipExpiresView, vipInfoVipExpires1);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // newsView shows the vip_id value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsView, vipInfoVipId1);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrailCount, vipInfoTrailCountJavaLangInteger1Line12);
        }
        if ((dirtyFlags & 0x285L) != 0) {

            this.tvTrailCount.setVisibility(vipInfoIsVipAndroidViewVISIBLEInt8Int0);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The news icon goes on the start edge of tvNews.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvNews, ivNewsJavaLangObjectHasNewsIvNewsAndroidDrawableMineNewsDrawableableIcon);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both frames follow the same 0x300 mask, so they are always updated together.
            this.frameUnsigned.setVisibility(frameUnsignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt8);
            this.frameSigned.setVisibility(frameSignedAndroidViewVISIBLEJavaLangObjectPhoneNumberInt81);
        }
    }
}
