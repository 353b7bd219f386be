package sdk.login.core.config.manager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.util.util.pkg.SpConfig;
import sdk.login.core.config.ConfigHandler;

/**
 * The SDK's config: the built-in defaults, and the config last registered, which is kept in
 * SpConfig with the SDK version it was registered under.
 */
public class Interceptor {
    public final AuthCallback defaultCallback = new AuthCallback();
    public AuthCallback callback = new AuthCallback();
    public Listener listener;

    /**
     * With useDefault the stored config is not read.
     */
    public static Interceptor create(boolean useDefault) {
        Interceptor interceptor = new Interceptor();
        if (!useDefault) {
            try {
                // A missing entry reads as "{}", which gives an empty config, not the defaults.
                JSONObject stored = new JSONObject(SpConfig.getString("sdk_config", "{}"));
                for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    interceptor.callback.values.put(key, stored.getString(key));
                }
            } catch (JSONException e) {
                // With malformed stored text, callback becomes the very defaultCallback object, so
                // a change to one shows in the other.
                interceptor.callback = interceptor.defaultCallback;
            }
        }
        return interceptor;
    }

    public AuthCallback getDefaultCallback() {
        return defaultCallback;
    }

    public AuthCallback getCallback() {
        return callback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Takes the handler's values as the config, stores them and tells the listener.
     */
    public void register(ConfigHandler handler) {
        AuthCallback config = new AuthCallback();
        for (Iterator<String> keys = handler.values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are kept as text; a nested object or array becomes its JSON string.
            config.values.put(key, handler.values.optString(key));
        }
        callback = config;
        // The config is stored before the listener is told, so a listener that reads SpConfig sees
        // the new values.
        SpConfig.putString("sdk_config", new JSONObject(config.values).toString());
        SpConfig.putString("sdk_config_version", "quick_login_android_5.9.6");
        if (listener != null) {
            listener.setAuthCallback(config);
        }
    }

    public void clearLocalConfig() {
        // Only the stored copy is removed; callback in memory keeps its values until create runs
        // again.
        SpConfig.remove("sdk_config");
        SpConfig.remove("sdk_config_version");
    }

    public interface Listener {
        void setAuthCallback(AuthCallback authCallback);
    }
}
