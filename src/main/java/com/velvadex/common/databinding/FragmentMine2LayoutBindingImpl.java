/*
 * Binds a scrollable profile screen to a VipInfo model and an ObservableBoolean news flag, and
 * drives two included item rows. Setters and observable callbacks only OR bits into mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits and
 * recomputes just the view groups whose masks intersect them. Bit 0x100, set by invalidateAll,
 * makes every group run, including the fixed item-row content; 0x80 marks a new VipInfo, and 0x1
 * to 0x40 mark changes reported for local slots 0 to 6. Each pass ends by executing the two
 * included bindings.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.StringDecoder;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;
import com.velvadex.common.bean.VipInfo;
import com.velvadex.common.view.ToolkitMineBuyVipView;

public class FragmentMine2LayoutBindingImpl extends FragmentMine2LayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The same sixteen-slot count is passed to mapBindings: slots 0 to 5 are the views the
        // bindings write to, 6 and 7 are the includes, and 8 to 15 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // views 6 and 7 are item_mine_common_used includes inside view 4
        sIncludes.setIncludes(4,
            new String[] {},
            new int[] {6, 7},
            new int[] {R.layout.item_mine_common_used, R.layout.item_mine_common_used});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 15, so the constructor can hand them to the superclass without binding anything to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
        sViewsWithIds.put(R.id.layout_vip, 10);
        sViewsWithIds.put(R.id.ll_msg, 11);
        sViewsWithIds.put(R.id.ll_privacy, 12);
        sViewsWithIds.put(R.id.ll_service, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
        sViewsWithIds.put(R.id.ll_settings, 15);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView newsView;

    public FragmentMine2LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a sixteen-entry array indexed by
        // slot; the other constructor only casts entries out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentMine2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local observable field count, matching slots 0 to 6 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
            , (ItemMineCommonUsedBinding) bindings[7]
            , (ItemMineCommonUsedBinding) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (ToolkitMineBuyVipView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[1]
            );
        // Linking the included bindings to this one routes a rebind requested by either row
        // through this binding.
        setContainedBinding(this.refundItem);
        setContainedBinding(this.unsignedItem);
        // The tags were only needed to locate views during mapping, so they are cleared here and
        // the views' tags are left free.
        this.vipExpiresView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.newsView = (TextView) bindings[5];
        this.newsView.setTag(null);
        this.vipIdView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // The flag field starts with every bit set; this overwrites it with 0x100 before any
        // binding pass, so the first pass runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x100 is part of every mask tested in
                // executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        unsignedItem.invalidateAll();
        refundItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has unapplied bits or if either included row still has
     * bindings to run; the rows are asked only after the locked local check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unsignedItem.hasPendingBindings()) {
            return true;
        }
        if (refundItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vipInfo and hasNews ids are recognized; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.vipInfo == variableId) {
            setVipInfo((VipInfo) variable);
        }
        else if (BR.hasNews == variableId) {
            setHasNews((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps a plain reference and registers no listener on VipInfo itself; changes inside it
     * arrive through the observables registered in executeBindings, while bit 0x80 forces all four
     * VIP-derived groups to recompute.
     */
    public void setVipInfo(@Nullable VipInfo VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }
    /**
     * Slot 6 is re-registered to the new object, so the listener leaves the previous
     * ObservableBoolean, and later changes arrive through onNewsChanged with the same 0x40 bit.
     */
    public void setHasNews(@Nullable ObservableBoolean HasNews) {
        updateRegistration(6, HasNews);
        this.mHasNews = HasNews;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasNews);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included rows so they observe under the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unsignedItem.setLifecycleOwner(lifecycleOwner);
        refundItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a changed slot to its dirty bit. In the code shown, slot 0 is registered to vipInfo's
     * is_vip observable, slots 3 to 5 to its expiry, id and trial-count observables, and slot 6 to
     * the hasNews flag; a true return tells the framework to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasNewsChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onRefundItemChanged((ItemMineCommonUsedBinding) object, fieldId);
            case 2 :
                return onUnsignedItemChanged((ItemMineCommonUsedBinding) object, fieldId);
            case 3 :
                return onVipExpiresChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onVipIdChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onTrailCountChanged((ObservableInt) object, fieldId);
            case 6 :
                return onNewsChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id that ObservableBoolean, ObservableField and
     * ObservableInt report when their value is set; any other field id returns false and sets no
     * bit.
     */
    public final boolean onHasNewsChanged(ObservableBoolean HasNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onRefundItemChanged(ItemMineCommonUsedBinding RefundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onUnsignedItemChanged(ItemMineCommonUsedBinding UnsignedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onVipExpiresChanged(ObservableField<String> VipExpires, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onVipIdChanged(ObservableField<String> VipId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onTrailCountChanged(ObservableInt TrailCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onNewsChanged(ObservableBoolean News, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipInfo vipInfo = mVipInfo;
        ObservableBoolean hasNews = mHasNews;
        Drawable hasNewsDrawable = null;
        Drawable vipDrawable;
        int trailCountVisibility;
        String vipExpiresText;
        String vipIdText;
        String trailCountText;

        // 0x1b9 is the union of the VIP group masks, each being 0x180 plus one bit: 0x1 for
        // is_vip, 0x8 for expiry, 0x10 for id, 0x20 for the trial count. For example, if only the
        // id changed, dirtyFlags is 0x10, so only the 0x190 block runs; the other groups fall back
        // to defaults that are never applied because their apply masks are clear.
        if ((dirtyFlags & 0x1b9L) != 0) {
            long isVipFlags = dirtyFlags & 0x181L;
            if (isVipFlags != 0) {
                ObservableBoolean vipInfoIsVip = null;
                if (vipInfo != null) {
                    vipInfoIsVip = vipInfo.is_vip();
                }
                // Registering on every pass moves the slot 0 listener onto the current VipInfo's
                // observable, or drops it when vipInfo or its is_vip value is null.
                updateRegistration(0, vipInfoIsVip);
                // A missing VipInfo or is_vip observable counts as not VIP, which gives the normal
                // icon and a visible trial count.
                boolean isVip = false;
                if (vipInfoIsVip != null) {
                    isVip = vipInfoIsVip.get();
                }
                if (isVipFlags != 0) {
                    dirtyFlags |= isVip ? 0x400L : 0x200L;
                }
                boolean notVip = !isVip;
                vipDrawable = AppCompatResources.getDrawable(vipExpiresView.getContext(),
                        isVip ? R.drawable.ic_mine_vip_bright : R.drawable.ic_mine_vip_normal);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= notVip ? 0x4000L : 0x2000L;
                }
                // the trial count is only shown to non-VIP users
                trailCountVisibility = notVip ? View.VISIBLE : View.GONE;
            } else {
                vipDrawable = null;
                trailCountVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> vipExpires = null;
                if (vipInfo != null) {
                    vipExpires = vipInfo.getVip_expires();
                }
                updateRegistration(3, vipExpires);
                // A null observable yields null text, which clears the view once it is applied
                // below.
                vipExpiresText = (vipExpires == null) ? null : vipExpires.get();
            } else {
                vipExpiresText = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> vipId = null;
                if (vipInfo != null) {
                    vipId = vipInfo.getVip_id();
                }
                updateRegistration(4, vipId);
                vipIdText = (vipId == null) ? null : vipId.get();
            } else {
                vipIdText = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableInt trailCount = null;
                if (vipInfo != null) {
                    trailCount = vipInfo.getTrailCount();
                }
                updateRegistration(5, trailCount);
                // A missing trial-count observable is shown as 0.
                int trailCountValue = (trailCount != null) ? trailCount.get() : 0;
                // The shown text is the StringDecoder.decode result followed by the count in
                // decimal, so a count of 3 appends "3".
                trailCountText = StringDecoder.decode(new byte[]{}, new byte[]{}) + trailCountValue;
            } else {
                trailCountText = null;
            }
        } else {
            // With no VIP-related bit set, these values only satisfy definite assignment; none is
            // written, because every VIP apply block below tests a subset of 0x1b9.
            trailCountText = null;
            vipDrawable = null;
            vipExpiresText = null;
            vipIdText = null;
            trailCountVisibility = View.VISIBLE;
        }

        // 0x140 is the news bit plus the invalidate bit; 0x80 is not part of it, so setting a new
        // VipInfo leaves the news icon untouched.
        long hasNewsFlags = dirtyFlags & 0x140L;
        if (hasNewsFlags != 0) {
            boolean hasNewsValue = false;
            // A null hasNews reads as false and picks ic_news_normal.
            if (hasNews != null) {
                hasNewsValue = hasNews.get();
            }
            if (hasNewsFlags != 0) {
                dirtyFlags |= hasNewsValue ? 0x1000L : 0x800L;
            }
            hasNewsDrawable = AppCompatResources.getDrawable(newsView.getContext(),
                    hasNewsValue ? R.drawable.ic_news : R.drawable.ic_news_normal);
        }
        // The two item rows get fixed titles, subtitles, backgrounds and icons, so they are set
        // only on the full pass that follows invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            refundItem.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refundItem.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refundItem.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mine_refund_bg));
            refundItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pic_two));
            unsignedItem.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            unsignedItem.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            unsignedItem.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mine_unsign_bg));
            unsignedItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pic_one));
        }
        // Each apply step tests the same mask as its compute step, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(vipExpiresView, vipDrawable);
            mboundView2.setVisibility(trailCountVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(vipExpiresView, vipExpiresText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, trailCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setDrawableStart(newsView, hasNewsDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(vipIdView, vipIdText);
        }
        // The included rows run their own pending bindings last, after the setters above have
        // marked them.
        executeBindingsOn(unsignedItem);
        executeBindingsOn(refundItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
