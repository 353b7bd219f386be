package app.pay.lib.pay.config;

import org.json.JSONObject;

/**
 * The dynamic configuration the served Alipay SDK holds.
 */
public class LogConfig {

    public static final LogConfig instance = new LogConfig();

    public static LogConfig getInstance() {
        return instance;
    }

    public JSONObject getConfigJson() {
        // Read from the SDK on every call; this class keeps no copy.
        return com.alipay.sdk.m.m.a.D().a();
    }
}
