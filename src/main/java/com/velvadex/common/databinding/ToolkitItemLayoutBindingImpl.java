/*
 * Binds a ToolkitBean to a list-item layout made of a root RelativeLayout, an icon ImageView and
 * two TextViews. A bean arrives through setVariable or setBean, which stores it in mItem, sets
 * dirty bit 0x1 and requests a rebind. The constructor's call to invalidateAll sets bit 0x2
 * instead, so the first pass runs even with no bean. executeBindings takes a copy of mDirtyFlags
 * and clears it under the lock, reads icon, name and hot from the bean, and writes them into the
 * views. mDirtyFlags is the state all of these methods share, and every access to it synchronizes
 * on this.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.view.View;

public class ToolkitItemLayoutBindingImpl extends ToolkitItemLayoutBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no map from view id to
     * slot for this layout.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.ImageView toolkitItemIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView toolkitItemTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView toolkitItemTitleAdd;

    public ToolkitItemLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 4 slots, and the next constructor casts slots 0 to 3 in a
        // fixed order, so this count must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolkitItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // has a change to route.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.toolkitItemIcon = (android.widget.ImageView) bindings[1];
        this.toolkitItemIcon.setTag(null);
        this.toolkitItemTitle = (android.widget.TextView) bindings[2];
        this.toolkitItemTitle.setTag(null);
        this.toolkitItemTitleAdd = (android.widget.TextView) bindings[3];
        this.toolkitItemTitleAdd.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value; 0x2 lies inside
                // the 0x3 mask that executeBindings tests, so this alone forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the initial all-ones value, and for any bit set by setBean
            // that has not been consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.bean is accepted, and any other id returns false; a value of the wrong type for
        // BR.bean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.velvadex.common.bean.ToolkitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@androidx.annotation.Nullable com.velvadex.common.bean.ToolkitBean Bean) {
        // Only the flag update is inside the lock; mItem itself is assigned without it.
        this.mItem = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells BR.bean listeners about the new value, and requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing the flags under the lock means a setter that runs during this
        // pass leaves its bit in mDirtyFlags, and that bit triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingItemIcon = 0;
        // With a null bean the defaults stay in place: icon 0, name 0 and hot false, so the add
        // label ends up GONE.
        com.velvadex.common.bean.ToolkitBean javaLangObjectNullBeanItem = mItem;
        int bindingItemName = 0;
        int bindingItemAddVisibility = 0;
        boolean bindingItemHot = false;

        // The 0x3 mask covers both the bean bit and the invalidate bit. For example, after setBean
        // the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are 0x2, and 0x2 & 0x3 =
        // 2. Either way the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (javaLangObjectNullBeanItem != null) {
                    // read bean.icon
                    bindingItemIcon = javaLangObjectNullBeanItem.getIcon();
                    // read bean.hot
                    bindingItemHot = javaLangObjectNullBeanItem.getHot();
                    // read bean.name
                    bindingItemName = javaLangObjectNullBeanItem.getName();
                }
            // This records the hot branch as 0x8 (true) or 0x4 (false) in the local copy only, and
            // nothing later in this method reads those bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingItemHot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When hot is true the extra title is shown; when false it is GONE, so it takes no
                // space in the row.
                if (bindingItemHot) {
                    bindingItemAddVisibility = android.view.View.VISIBLE;
                } else {
                    bindingItemAddVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon id is passed as a raw int to BindingAdapters.setImageResourceById, which
            // decides what an id of 0 does. The name is an int, so setText treats it as a string
            // resource id.
            app.ui.home.BindingAdapters.setImageResourceById(this.toolkitItemIcon, bindingItemIcon);
            this.toolkitItemTitle.setText(bindingItemName);
            this.toolkitItemTitleAdd.setVisibility(bindingItemAddVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.hot false
        flag 3 (0x8L): bean.hot true
    flag mapping end*/
}
