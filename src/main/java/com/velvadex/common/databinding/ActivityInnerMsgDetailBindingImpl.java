/*
 * Concrete binding that copies a message body's title, time and content into three TextViews.
 * Callers set the body through setBody or setVariable; this sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the instance lock, reads the body
 * once, and writes the three texts whenever the body bit or the invalidate bit is set.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.common.R;
import com.velvadex.common.bean.InnerMsgBean;

public class ActivityInnerMsgDetailBindingImpl extends ActivityInnerMsgDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar has an id that needs mapping. The three TextViews and the root are
        // found by their positions and fill slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityInnerMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title, time and content views at 1 to 3, and the toolbar
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityInnerMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is separate from 0x1, which setBody uses, so
                // both paths lead to the same check in executeBindings.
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
        // Only the body variable is accepted. Any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (BR.body == variableId) {
            setBody((InnerMsgBean.Body) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBody(@Nullable InnerMsgBean.Body Body) {
        this.mBody = Body;
        synchronized(this) {
            // Marks the body as changed under the lock so a rebind running on another thread sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the body property, then asks for a rebind so the new values reach
        // the views.
        notifyPropertyChanged(BR.body);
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
            // Takes a copy of the flags and clears them in one locked step. A setBody that arrives
            // during binding sets its bit again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyContent = null;
        java.lang.String bodyTitle = null;
        java.lang.String bodyTime = null;
        // Reads the field once into a local so every getter below uses the same body even if
        // setBody runs in the middle.
        InnerMsgBean.Body body = mBody;

        // 0x3 covers both the body bit and the invalidate bit. For example, right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null body, all three strings stay null and null is passed to each
                // TextView.
                if (body != null) {
                    // read body.content
                    bodyContent = body.getContent();
                    // read body.title
                    bodyTitle = body.getTitle();
                    // read body.time
                    bodyTime = body.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 shows the title, view 2 the time and view 3 the content, following their slot
            // order in the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bodyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bodyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bodyContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): null
    flag mapping end*/
}
