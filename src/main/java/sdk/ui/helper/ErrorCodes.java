/*
 * Process-wide holder for the current AuthProxy and a loginState flag. setAuthProxy stores a proxy
 * and sets the state to 1.
 */
package sdk.ui.helper;

import app.sdk.util.util.pkg.SdkLogger;

public class ErrorCodes {
    public static ErrorCodes instance;
    //标识当前的登录状态
    public int loginState = 1;

    /**
     * Lazy creation with double-checked locking, so concurrent first calls construct only one
     * instance.
     */
    public static ErrorCodes getInstance() {
        if (instance == null) {
            synchronized (ErrorCodes.class) {
                if (instance == null) {
                    instance = new ErrorCodes();
                }
            }
        }
        return instance;
    }

    public AuthProxy authProxy;

    public AuthProxy getAuthProxy() {
        return authProxy;
    }

    public void setAuthProxy(AuthProxy authProxy) {
        loginState = 1;
        this.authProxy = authProxy;
    }

    /**
     * Drops the proxy only when loginState has been changed to something other than 1; right after
     * setAuthProxy, this does nothing.
     */
    public void reset() {
        if (authProxy != null && loginState != 1) {
            authProxy = null;
            SdkLogger.debug("LoginProxy", "mLoginAuthProxy == null");
        }
    }

    public interface AuthProxy {
        void run();
    }

}
