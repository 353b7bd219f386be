package sdk.platform.core.runtime.instance;

import sdk.platform.core.Starter;

/**
 * The default starter: nothing is left to start, so it reports the finish at once.
 */
public class AuthCallback extends Starter {

    @Override
    public void start(FinishCallback callback) {
        // The callback runs at once on the caller's thread, before start returns.
        callback.onFinish();
    }
}
