/*
 * Concrete binding for a document row that shows one File. setFile, or setVariable with BR.file,
 * stores the file, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock. If bit 0x1 or the full-rebind bit 0x2 is set, it derives the icon
 * resource, the modified-date text and the file name and writes them into the three views.
 * sViewsWithIds is null, so no view is found by id.
 */
package com.velvadex.common.databinding;

import app.device.encoding.FileUtils;
import com.velvadex.common.BR;
import app.ui.home.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DocItemLayoutBindingImpl extends DocItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public DocItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DocItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 icon, 2 name text and 3 detail text; the parent takes icon, detail
        // and name, hence the order 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so the first pass fills
                // every view even if setFile was never called, and it then works with a null file.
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
        // Any other variable id returns false; a BR.file value must be a File or null, or the cast
        // throws ClassCastException.
        if (BR.file == variableId) {
            setFile((java.io.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable java.io.File File) {
        this.file = File;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so setting the file before the first pass does not
            // cancel the full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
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
            // Copying and zeroing the flags inside the lock means a setFile that arrives during
            // this pass sets a bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File file = this.file;
        java.lang.String fileLastModifiedDateFileJavaLangObject = null;
        java.lang.String fileNameFileJavaLangObject = null;
        int FileGetFileIconResIdFile = 0;

        // Flags 0x1 after setFile or 0x2 after invalidateAll both pass the 0x3 mask, while 0 skips
        // all the work.
        if ((dirtyFlags & 0x3L) != 0) {
                FileGetFileIconResIdFile = FileUtils.getFileIconResId(file);
                fileLastModifiedDateFileJavaLangObject = FileUtils.getModifiedDate(file);

                // Only the name lookup is guarded; the two FileUtils calls above receive the file
                // as it is, null included.
                if (file != null) {
                    fileNameFileJavaLangObject = file.getName();
                }
        }
        // The same mask as above, so the views are written only with values derived in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageDrawableById(this.icon, FileGetFileIconResIdFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, fileLastModifiedDateFileJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fileNameFileJavaLangObject);
        }
    }
    // 0x1L: file changed, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
