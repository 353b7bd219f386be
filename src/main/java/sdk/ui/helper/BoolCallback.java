/*
 * Single-method callback that hands one boolean result back to its caller.
 */
package sdk.ui.helper;

public interface BoolCallback {
    void onResult(boolean flag);
}
