/*
 * Callback with a single no-argument execute method.
 */
package sdk.ui.helper;

/**
 * @Description 执行callback
 */
public interface ResultCallback {
    void execute();
}
