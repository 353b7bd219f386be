/*
 * Keeps one shared monitor that, when built, creates an Interceptor from either default or locally
 * stored config. It picks by comparing the stored "sdk_config_version" with a fixed string: a
 * mismatch uses defaults and deletes any stored config, and a match loads the local one. It
 * registers itself as the interceptor's listener so the interceptor can replace the auth callback,
 * and hands out copies of the current callback.
 */
package sdk.login.core.config.manager;

import sdk.login.core.config.ConfigHandler;
import app.sdk.util.util.pkg.SdkLogger;
import app.sdk.util.util.pkg.SpConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

public class NetworkMonitor implements Interceptor.Listener {
    @SuppressLint("StaticFieldLeak")
    public static NetworkMonitor instance;

    public Interceptor interceptor;
    public AuthCallback authCallback;
    public AuthCallback fallbackAuthCallback;

    public NetworkMonitor(Context context) {
        initConfig();
    }


    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    public AuthCallback getAuthCallback() {
        try {
            // Returns the result of copy(); if that throws CloneNotSupportedException, the default
            // callback saved in initConfig is returned instead.
            return authCallback.copy();
        } catch (CloneNotSupportedException e) {
            return fallbackAuthCallback;
        }
    }


    public final void initConfig() {
        String local_version = SpConfig.getString("sdk_config_version", "");
        if (TextUtils.isEmpty(local_version) || !("quick_login_android_5.9.6").equals(local_version)) {
            //走默认配置
            interceptor = Interceptor.create(true);

            authCallback = interceptor.getDefaultCallback();

            // Empty means nothing is stored, so only a non-empty value that does not match leads
            // to deletion.
            if (!TextUtils.isEmpty(local_version)) {
                //有本地配置，删除
                deleteLocalConfig();
            }

        } else {
            //走本地配置
            interceptor = Interceptor.create(false);

            authCallback = interceptor.getCallback();

        }
        interceptor.setListener(this);
        // This is set after either branch, so getAuthCallback has a fallback even when local
        // config was loaded.
        fallbackAuthCallback = interceptor.getDefaultCallback();
    }

    public void notifyInterceptor(ConfigHandler configHandler) {
        interceptor.register(configHandler);
    }

    /**
     * 删除本地配置文件
     */
    public final void deleteLocalConfig() {
        SdkLogger.debug("UmcConfigManager", "delete localConfig");
        interceptor.clearLocalConfig();
    }


}
