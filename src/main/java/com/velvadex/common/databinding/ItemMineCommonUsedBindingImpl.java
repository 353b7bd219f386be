/*
 * Drives an item made of an outer LinearLayout, an inner LinearLayout that takes the background,
 * two text views and an image view. Each of the four setters stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then swaps the pending bits out under the lock and
 * updates only the views whose bit, or the full-refresh bit 0x10, is set. Setters may be called in
 * any order and any number of times before a pass; only the last value of each is applied.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMineCommonUsedBindingImpl extends ItemMineCommonUsedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ItemMineCommonUsedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five tagged views into slots 0 to 4; slot 1 is the inner layout whose background is
        // bound, not the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMineCommonUsedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all four views even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Variable ids are compared in turn; an unknown id returns false, and a value of the wrong
        // type throws on the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            // Background uses bit 0x8; the setter bits 0x1, 0x2, 0x4 and 0x8 do not overlap, so
            // several changes combine in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Icon change is recorded as bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Subtitle change is recorded as bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title change is recorded as bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only the setters and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass schedules
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.Drawable icon = mIcon;
        android.graphics.drawable.Drawable background = mBackground;

        // Background applies on bit 0x8 or full refresh; e.g. after only setBackground the flags
        // are 0x8, and 0x8 & 0x18 = 0x8, so this runs while the text and icon branches are
        // skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        // Title goes to the first text view on 0x1 or 0x10; e.g. flags 0x3 from setTitle plus
        // setSubtitle pass both this mask and 0x12.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        // The icon fills the image view when bit 0x4 or the full-refresh bit is set.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, icon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): icon
        flag 3 (0x8L): background
        flag 4 (0x10L): null
    flag mapping end*/
}
