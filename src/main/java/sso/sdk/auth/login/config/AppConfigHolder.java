package sso.sdk.auth.login.config;

import android.content.Context;

import SyraVik.O000ou160O000ou357u160.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.NetworkMonitor;

/**
 * Holds the login page's UI config that the host sets; until then the builder's defaults.
 */
public class AppConfigHolder {
    public static AppConfigHolder instance;
    public NetworkMonitor authPageConfig;

    public static synchronized AppConfigHolder getInstance(Context context) {
        // The holder is made lazily under the class lock, and every caller shares it whatever
        // context it passes.
        if (instance == null) {
            instance = new AppConfigHolder();
        }
        return instance;
    }

    public NetworkMonitor getAuthPageConfig() {
        // The defaults are built on first read and then kept, so later reads get the same object.
        if (authPageConfig == null) {
            authPageConfig = new NetworkMonitor.RequestThrottle().toNetworkMonitor();
        }
        return authPageConfig;
    }

    public void setAuthPageConfig(NetworkMonitor authPageConfig) {
        // Null brings back fresh defaults on the next read.
        this.authPageConfig = authPageConfig;
    }
}
