/*
 * Concrete binding for the eye screen. A static table maps eleven view ids to slots 1 to 11, and
 * the constructors collect those views with mapBindings, keep the root from slot 0 and pass the
 * rest to the abstract parent. One dirty flag tracks pending rebinds, and since nothing is
 * data-bound, executeBindings only clears it.
 */
package com.velvadex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.R;

public class FragmentEyeLayoutBindingImpl extends FragmentEyeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so eleven ids plus the root give the 12 entries
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_camera, 2);
        sViewsWithIds.put(R.id.iv_word_bg, 3);
        sViewsWithIds.put(R.id.tv_word_title, 4);
        sViewsWithIds.put(R.id.layout_animal, 5);
        sViewsWithIds.put(R.id.layout_plant, 6);
        sViewsWithIds.put(R.id.more_function_item_iv, 7);
        sViewsWithIds.put(R.id.more_function_item_tv, 8);
        sViewsWithIds.put(R.id.layout_vip, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.more_function_rv, 11);
    }
    public FragmentEyeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by the slot numbers above, and the other
        // constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentEyeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows the parent's parameter order: for example, the word background image
        // is slot 3 and comes first, and the more-function list is slot 11 and comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velvadex.common.view.BuyVipView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.velvadex.common.view.MyRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks the binding dirty until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound from data, executing only resets the dirty flag so hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
