/*
 * Concrete binding for the second scan-result layout that maps views by id and has no variables or
 * expressions. A static table gives each of five ids a slot in the array that mapBindings fills,
 * with slot 0 for the root. The constructor reads those slots and passes them to the base class.
 * pendingFlags records whether a rebind is outstanding: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.velvadex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class ActivityScanResult2BindingImpl extends ActivityScanResult2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads: iv_back 1, pdf_layout 2,
        // iv_card 3, tv_pdf 4, tv_save 5.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.pdf_layout, 2);
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.tv_pdf, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public ActivityScanResult2BindingImpl(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        // The count 6 is the array size: slot 0 for the root plus the five mapped ids.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityScanResult2BindingImpl(DataBindingComponent bindComponent, View root, Object[] bindings) {
        super(bindComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        // Starts with every bit set before invalidateAll narrows it to 1.
        pendingFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag(root) attaches this binding to the
        // root view so the binding can later be found from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 1 is the only bit this class sets.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag.
            pendingFlags = 0;
        }
    }
}
