/*
 * Binds an ObservableField<String> to an EditText in both directions. Model to view: setTextField
 * registers the field in observable slot 0, a change notice with BR._all sets bit 0x1, and
 * executeBindings copies get() into the EditText. View to model: on a full invalidation (0x2),
 * executeBindings installs a text watcher that calls editTextandroidTextAttrChanged, which writes
 * the current text back with set(). An edit therefore updates the field, which notifies and
 * schedules another rebind.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ScanResItemLayoutBindingImpl extends ScanResItemLayoutBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes the edited text back into textField
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textField.get()
            //         is textField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // The field is read at change time, so the listener follows whatever setTextField last
            // stored.
            androidx.databinding.ObservableField<java.lang.String> textField = mTextField;
            // textField != null
            boolean textFieldJavaLangObjectNull = false;



            textFieldJavaLangObjectNull = (textField) != (null);
            if (textFieldJavaLangObjectNull) {

                textField.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ScanResItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one bound view: bindings[0] is the EditText, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ScanResItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the text field in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[0]
            );
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.textField == variableId) {
            setTextField((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextField(@Nullable androidx.databinding.ObservableField<java.lang.String> textField) {
        // Registration happens before the field is stored. This moves the listener off any
        // previous field and onto the new one, and null simply unregisters.
        updateRegistration(0, textField);
        this.mTextField = textField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textField);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> textField, int fieldId) {
        // Only BR._all notifications mark the text dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> textField = mTextField;
        java.lang.String textFieldGet = null;

        // Either bit causes the text to be re-read. A null field leaves textFieldGet null for
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (textField != null) {
                    // read textField.get()
                    textFieldGet = textField.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textFieldGet);
        }
        // Only 0x2 installs the watcher, which happens through invalidateAll, including the
        // constructor's call. setTextField's 0x1 keeps the watcher already in place, since that
        // watcher reads mTextField on every change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1 textField changed, 0x2 everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
