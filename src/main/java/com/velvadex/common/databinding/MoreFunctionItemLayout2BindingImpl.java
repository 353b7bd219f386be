/*
 * Renders one FunctionBean into the icon and title of more_function_item_layout2. setFunction,
 * reached directly or through setVariable, stores the bean, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock,
 * reads the name and image when either bit is set, and pushes them through
 * BindingAdapters.setImageDrawableById and the text adapter. A null bean leaves the name null and
 * the image id 0, and those values are still written to the views.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoreFunctionItemLayout2BindingImpl extends MoreFunctionItemLayout2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds the views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;

    public MoreFunctionItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2, as the next constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoreFunctionItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has no
        // field ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags used to locate these views are cleared so they do not linger on them.
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to refresh both views even if no bean was ever set.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.function == variableId) {
            setFunction((com.velvadex.common.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunction(@Nullable com.velvadex.common.bean.FunctionBean Function) {
        // The field is written before the flag is set and the rebind requested, so the pass reads
        // the new bean.
        this.function = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered on this binding for BR.function.
        notifyPropertyChanged(BR.function);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setFunction during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String functionName = null;
        int functionImageRef = 0;
        com.velvadex.common.bean.FunctionBean function = this.function;

        // Mask 0x3 tests both bits; for example, 0x2 after invalidateAll and 0x1 after setFunction
        // both pass, so the bean is read in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults remain: a null name and image id 0.
                if (function != null) {
                    // read function.name
                    functionName = function.getName();
                    // read function.image
                    functionImageRef = function.getImage();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image id 0 from a null bean is still passed on; what it does is up to
            // BindingAdapters.setImageDrawableById.
            BindingAdapters.setImageDrawableById(this.icon, functionImageRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, functionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
