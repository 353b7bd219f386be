/*
 * Binds the VIP layout by pushing its four variables into three included variant layouts and
 * showing only the one that matches the type. mapBindings fills four slots: the root at 0 and the
 * included bindings at 1–3. The constructor registers each included binding as contained. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. onFieldChange sets
 * bits for changes in the observable index and the nested bindings. executeBindings takes a
 * snapshot of the bits and clears them, then runs only the blocks whose masks overlap that
 * snapshot.
 */
package com.velvadex.common.databinding;

import com.velvadex.common.BR;
import app.ui.home.SdkLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velvadex.common.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the three included layouts under the root at slot 0. The constructor then
        // expects the default, scanner and cleaner bindings at slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {},
            new int[] {},
            new int[] {R.layout.activity_vip_type_default, R.layout.activity_vip_type_scanner_5, R.layout.activity_vip_type_cleaner_5});
        // No plain view IDs need mapping, because the only children this binding reads are the
        // included bindings.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 matches the local field IDs handled in onFieldChange: 0 is the index, 1
        // default, 2 cleaner and 3 scanner.
        super(bindingComponent, root, 4
            , (com.velvadex.common.databinding.ActivityVipTypeCleaner5Binding) bindings[3]
            , (com.velvadex.common.databinding.ActivityVipTypeDefaultBinding) bindings[1]
            , (com.velvadex.common.databinding.ActivityVipTypeScanner5Binding) bindings[2]
            );
        // A contained binding is linked to this one, so its changes and rebinds are driven from
        // this outer binding.
        setContainedBinding(this.cleaner5Binding);
        setContainedBinding(this.defaultBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.scanner5Binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every mask in executeBindings includes it
                // (0x81, 0xa0, 0xc0, 0x90), so each block runs again. The nested bindings are then
                // invalidated too, so they redraw completely.
                mDirtyFlags = 0x80L;
        }
        defaultBinding.invalidateAll();
        scanner5Binding.invalidateAll();
        cleaner5Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending whenever any nested binding still has changes that
        // have not been applied.
        if (defaultBinding.hasPendingBindings()) {
            return true;
        }
        if (scanner5Binding.hasPendingBindings()) {
            return true;
        }
        if (cleaner5Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR ID. An unknown ID returns false, which tells the caller that the variable
        // does not belong to this layout.
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.vipInfo == variableId) {
            setVipInfo((com.velvadex.common.bean.VipInfo) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.velvadex.common.bean.VipsBean.Body.Price) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        // Observes the ObservableInt under local field 0 and replaces any listener on the previous
        // object, so its changes reach onFieldChange case 0. The plain setters below register
        // nothing.
        updateRegistration(0, SelectedIndex);
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row produce a single pass.
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable com.velvadex.common.bean.VipsBean.Body.Price Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setVipInfo(@Nullable com.velvadex.common.bean.VipInfo VipInfo) {
        this.vipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        defaultBinding.setLifecycleOwner(lifecycleOwner);
        scanner5Binding.setLifecycleOwner(lifecycleOwner);
        cleaner5Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as relevant, so the base class requests a rebind. An
        // unknown field ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDefault((com.velvadex.common.databinding.ActivityVipTypeDefaultBinding) object, fieldId);
            case 2 :
                return onChangeCleaner5((com.velvadex.common.databinding.ActivityVipTypeCleaner5Binding) object, fieldId);
            case 3 :
                return onChangeScanner5((com.velvadex.common.databinding.ActivityVipTypeScanner5Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // Only the whole-object notification BR._all sets the bit. Any other property ID returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDefault(com.velvadex.common.databinding.ActivityVipTypeDefaultBinding Default, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCleaner5(com.velvadex.common.databinding.ActivityVipTypeCleaner5Binding Cleaner5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScanner5(com.velvadex.common.databinding.ActivityVipTypeScanner5Binding Scanner5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedIndex = this.selectedIndex;
        com.velvadex.common.bean.VipInfo vipInfo = this.vipInfo;
        java.lang.String type = this.type;
        com.velvadex.common.bean.VipsBean.Body.Price price = this.price;
        int cleanerVisibility = 0;
        int defaultVisibility = 0;
        int scannerVisibility = 0;

        // 0x81 is the selectedIndex bit 0x1 plus the invalidate bit 0x80.
        if ((dirtyFlags & 0x81L) != 0) {
                if (selectedIndex != null) {
                    // read selectedIndex.get()
                    selectedIndex.get();
                }
        }
        // 0xa0 is the type bit 0x20 plus 0x80. For example, setType alone sets 0x20, so the
        // nonzero test passes and all three visibilities are recomputed.
        if ((dirtyFlags & 0xa0L) != 0) {
                // equals is called on the constant, so a null type makes all three checks false
                // and hides every nested root.
                boolean isCleanerType = SdkLogger.decode(new byte[] {}, new byte[] {}).equals(type);
                boolean isScannerType = SdkLogger.decode(new byte[] {}, new byte[] {}).equals(type);
                boolean isDefaultType = SdkLogger.decode(new byte[] {}, new byte[] {}).equals(type);
            if((dirtyFlags & 0xa0L) != 0) {
                if(isCleanerType) {
                        // These higher bits exist only in the local snapshot and record which
                        // branch was taken for each type check.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(isScannerType) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(isDefaultType) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // only the included layout matching the type stays visible
            scannerVisibility = isScannerType ? 0 : 8;
            // 0 is View.VISIBLE and 8 is View.GONE, so a non-matching variant also stops taking up
            // layout space.
            defaultVisibility = isDefaultType ? 0 : 8;
            cleanerVisibility = isCleanerType ? 0 : 8;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the price bit 0x40 plus 0x80. All three nested bindings receive the same
            // price object, whichever one is visible.
            this.cleaner5Binding.setPrice(price);
            this.defaultBinding.setPrice(price);
            this.scanner5Binding.setPrice(price);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 0x90 is the vipInfo bit 0x10 plus 0x80.
            this.cleaner5Binding.setVipInfo(vipInfo);
            this.defaultBinding.setVipInfo(vipInfo);
            this.scanner5Binding.setVipInfo(vipInfo);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The observable object itself is forwarded, so the nested bindings can observe it
            // directly.
            this.cleaner5Binding.setSelectedIndex(selectedIndex);
            this.defaultBinding.setSelectedIndex(selectedIndex);
            this.scanner5Binding.setSelectedIndex(selectedIndex);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Visibility is reapplied only for a type change or a full invalidation, so setting
            // only the price leaves the current variant shown.
            this.cleaner5Binding.getRoot().setVisibility(cleanerVisibility);
            this.defaultBinding.getRoot().setVisibility(defaultVisibility);
            this.scanner5Binding.getRoot().setVisibility(scannerVisibility);
        }
        // Runs the nested bindings now, so the values just pushed appear in the same pass.
        executeBindingsOn(defaultBinding);
        executeBindingsOn(scanner5Binding);
        executeBindingsOn(cleaner5Binding);
    }
    /**
     * Starts as all ones, so the binding counts as pending before the constructor's invalidateAll
     * narrows it to 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectedIndex
        0x2L: defaultBinding
        0x4L: cleaner5Binding
        0x8L: scanner5Binding
        0x10L: vipInfo
        0x20L: type
        0x40L: price
        0x80L: invalidateAll
    flag mapping end*/
}
