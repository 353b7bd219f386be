/*
 * Pushes the fields of a SelectableJunk held in item onto a row's check box, icon, title and
 * detail text. setAppItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the item once, and
 * writes all four views if either bit was set. The item itself is not observed, so a change made
 * inside the same SelectableJunk shows only after it is set again or the binding is invalidated.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row showing a SelectableJunk: check state, icon, name and readable size.
 */
@SuppressWarnings("unchecked")
public class RvItemAppLayoutBindingImpl extends RvItemAppLayoutBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra view ids to map.
     */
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

    public RvItemAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array. The next constructor reads index 0 as the
        // root ConstraintLayout, 1 as the icon, 2 as the title, 3 as the check box and 4 as the
        // detail text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RvItemAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once mapBindings has found it, and setRootTag
        // then stores this binding on the root.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The constructor invalidates, so the first executeBindings writes every view even if
        // setAppItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. 0x2 alone is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use.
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
        // Only BR.item is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (BR.item == variableId) {
            setAppItem((app.clean.scan.SelectableJunk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before 0x1 is set and a rebind is requested, so the pending
     * executeBindings reads the new value. A null item is accepted and leaves the row unchecked,
     * with the default icon, no name and a size of 0.
     */
    public void setAppItem(@Nullable app.clean.scan.SelectableJunk appItem) {
        this.item = appItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: if a setter runs during binding, it sets fresh bits
            // that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.clean.scan.SelectableJunk item = this.item;
        android.graphics.drawable.Drawable itemIcon = null;
        boolean itemIconNull = false;
        boolean itemChecked = false;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        long itemSize = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: the icon is null (so the default
                // drawable is used), checked is false, the name is null and the size is 0.
                if (item != null) {
                    itemIcon = item.getIcon();
                    itemChecked = item.isChecked();
                    itemSize = item.getSize();
                    itemName = item.getName();
                }


                itemIconNull = (itemIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // items without an icon of their own show the default one
            iconDrawable = itemIconNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), com.velvadex.common.R.drawable.large_file_cleaner) : itemIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            // setReadableSize receives the raw long from getSize and does the formatting itself.
            app.ui.home.BindingAdapters.setReadableSize(this.detailText, itemSize);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
