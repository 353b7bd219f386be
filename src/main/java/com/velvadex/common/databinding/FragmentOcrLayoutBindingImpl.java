/*
 * A binding for the OCR layout with no variables and no observables. The constructor captures the
 * layout's 17 views and hands them to the base class. The binding methods only satisfy the
 * ViewDataBinding contract, so each pass just clears dirtyFlags.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class FragmentOcrLayoutBindingImpl extends FragmentOcrLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        // Index 0 is the root LinearLayout, and these ids fill indices 1 to 16.
        sViewIdMap.put(R.id.tv_title, 1);
        sViewIdMap.put(R.id.layout_word, 2);
        sViewIdMap.put(R.id.iv_word_bg, 3);
        sViewIdMap.put(R.id.tv_word_title, 4);
        sViewIdMap.put(R.id.layout_pdf, 5);
        sViewIdMap.put(R.id.iv_pdf_bg, 6);
        sViewIdMap.put(R.id.tv_pdf_title, 7);
        sViewIdMap.put(R.id.layout_excel, 8);
        sViewIdMap.put(R.id.tv_excel_title, 9);
        sViewIdMap.put(R.id.tv_excel_subtitle, 10);
        sViewIdMap.put(R.id.layout_card, 11);
        sViewIdMap.put(R.id.tv_card_title, 12);
        sViewIdMap.put(R.id.tv_card_subtitle, 13);
        sViewIdMap.put(R.id.layout_vip, 14);
        sViewIdMap.put(R.id.tv_more, 15);
        sViewIdMap.put(R.id.more_function_rv, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Dirty flag field
    public long dirtyFlags = -1L;

    public FragmentOcrLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewIdMap));
    }
    public FragmentOcrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; each entry is cast to the base constructor's parameter type, so the
        // indices must match sViewIdMap.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.velvadex.common.view.BuyVipView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.velvadex.common.view.MyRecyclerView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression depends on any input.
                dirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the flags makes hasPendingBindings
        // return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
