/*
 * Abstract startup step that reports completion through FinishCallback; the shared default is an
 * AuthCallback.
 */
package sdk.platform.core;

import sdk.platform.core.runtime.instance.AuthCallback;

public abstract class Starter {

    public static final Starter DEFAULT = new AuthCallback();

    public static Starter getDefault() {
        return DEFAULT;
    }

    public abstract void start(FinishCallback callback);

    public interface FinishCallback {

        void onFinish();
    }
}
