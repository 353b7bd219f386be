package androidx.databinding;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Steps over the includes' emptied layout-name arrays in the generated *BindingImpl classes: each included
 * layout takes the next include slot, in order. In this package for ViewDataBinding.IncludedLayouts.
 */
@Implements(ViewDataBinding.class)
public class IncludesInOrder {
    @Implementation
    protected static int findIncludeIndex(String tag, int minInclude, ViewDataBinding.IncludedLayouts included, int includedIndex) {
        // The answer is -1 once minInclude reaches the layout count. E.g. with two layouts, slots
        // 0 and 1 are taken and a third request gets -1.
        return minInclude < included.layoutIds[includedIndex].length ? minInclude : -1;
    }
}
