/*
 * Shows a SelectableJunk as a thumbnail with a check box. executeBindings reads isChecked and
 * getPath and hands the path to loadImagePath, which does the image loading. Data flows one way,
 * from item to views. The item is not observed, so toggling its checked state appears only after
 * setMediaItem or invalidateAll sets a bit in mDirtyFlags and a rebind runs.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class RvItemMediaLayoutBindingImpl extends RvItemMediaLayoutBinding  {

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

    public RvItemMediaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: 0 is the root, 1 is the thumbnail and 2 is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RvItemMediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough here, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Shares BR.item with RvItemAppLayoutBindingImpl, so the same setVariable call
        // binds a SelectableJunk on either row type.
        if (BR.item == variableId) {
            setMediaItem((app.clean.scan.SelectableJunk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This notifies BR.item rather than a media-specific id, matching the id setVariable accepts.
     */
    public void setMediaItem(@Nullable app.clean.scan.SelectableJunk mediaItem) {
        this.mMediaItem = mediaItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, after the flags have been taken.
        app.clean.scan.SelectableJunk mediaItem = this.mMediaItem;
        boolean mediaItemChecked = false;
        java.lang.String mediaItemPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the check box is cleared and a null path goes to
                // loadImagePath, whose handling of null decides what the thumbnail shows.
                if (mediaItem != null) {
                    mediaItemChecked = mediaItem.isChecked();
                    mediaItemPath = mediaItem.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, mediaItemChecked);
            // Both views are written together for either bit, so any change, even just the checked
            // state, also passes the path to loadImagePath again.
            app.ui.home.BindingAdapters.loadImagePath(this.thumbnail, mediaItemPath);
        }
    }
    // dirty flags: 0x1 mediaItem changed, 0x2 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
