/*
 * Connects one InnerMsgBean.Body to three text views in a LinearLayout item: title, content and
 * time. Setting the body marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and, if the body bit or the full-refresh bit is set, copies
 * the three strings into the views. mDirtyFlags is the state shared between the setter and the
 * rebind pass, and every access to it is guarded by synchronized(this).
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.bean.InnerMsgBean;

public class InnerMsgItemBindingImpl extends InnerMsgItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public InnerMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views of the root into an array indexed 0 to 3; no views have
        // ids of their own and no layouts are included, so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InnerMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags serve only to locate the views while mapping; each is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first rebind sets all three views even before any body is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than ORs, the flags with the full-refresh bit 0x2, which
            // executeBindings accepts through its 0x3 mask.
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
        // Only BR.body is recognised; any other id returns false and changes nothing, and a value
        // of another type fails the cast.
        if (BR.body == variableId) {
            setBody((InnerMsgBean.Body) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBody(@Nullable InnerMsgBean.Body Body) {
        this.mBody = Body;
        synchronized(this) {
            // Bit 0x1 records that the body changed; the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during the
            // pass adds fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyTime = null;
        java.lang.String bodyContent = null;
        java.lang.String bodyTitle = null;
        com.velvadex.common.bean.InnerMsgBean.Body body = mBody;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null body the three strings stay null, so the text views are given null
                // instead of keeping the previous message.
                if (body != null) {
                    // read body.time
                    bodyTime = body.getTime();
                    // read body.content
                    bodyContent = body.getContent();
                    // read body.title
                    bodyTitle = body.getTitle();
                }
        }
        // Same mask as above: a body change (0x1) or full refresh (0x2) rewrites all three texts
        // together; e.g. after setBody the flags are 0x1, and 0x1 & 0x3 = 0x1, non-zero, so the
        // views update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bodyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bodyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bodyTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): null
    flag mapping end*/
}
