/*
 * Provides one shared AppGallery log adaptor, set up with "ServiceEvteTra" and 1, that
 * VerifyLogger logs through.
 */
package evtetra.sdk.core.core.log.log;

import com.huawei.appgallery.log.LogAdaptor;

public class AuthCallback extends LogAdaptor {
    public static final AuthCallback instance = new AuthCallback();

    public AuthCallback() {
        super("ServiceEvteTra", 1);
    }
}
