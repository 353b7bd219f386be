package sdk.login.core.config;

import org.json.JSONObject;

/**
 * A config answer to register with the config manager: its values as JSON.
 */
public class ConfigHandler {
    public final JSONObject values;

    public ConfigHandler(JSONObject values) {
        // The object is kept as given, and register reads it when it runs.
        this.values = values;
    }
}
