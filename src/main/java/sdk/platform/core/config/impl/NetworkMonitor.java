package sdk.platform.core.config.impl;

import android.content.Context;
import android.util.Log;

import app.sdk.core.service.ServiceDescriptor;
import sdk.platform.core.InstanceContext;
import sdk.platform.core.Region;
import sdk.platform.core.ServiceRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance's settings. A property such as "/client/app_id" is looked up in the options, then
 * in the resolvers of ServiceRegistry, then as a path in the JSON configuration stream.
 */
public class NetworkMonitor implements InstanceContext {
    public final Context context;
    public final String appId;
    public final Region region;
    public final Map<String, String> options;
    public final List<ServiceDescriptor> services;
    public final JSONObject config;

    public NetworkMonitor(Context context, String appId, Region region, InputStream inputStream,
                          Map<String, String> options, List<ServiceDescriptor> services, Object extra) {
        this.context = context;
        this.appId = appId;
        this.region = region;
        this.options = options;
        this.services = services;
        // The stream is read and closed here, so the caller cannot read it again.
        this.config = readConfig(inputStream);
    }

    // A missing or unreadable stream gives an empty configuration.
    public static JSONObject readConfig(InputStream inputStream) {
        if (inputStream != null) {
            // try-with-resources closes the stream on every path, also when parsing fails.
            try (InputStream in = inputStream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The whole stream must be one JSON object. Array text or bad text is logged and
                // gives the empty configuration.
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                Log.e("AGConnectOptions", "cannot read the configuration: " + e.getMessage());
            }
        }
        return new JSONObject();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public String getConfigValue(String propertyName) {
        return getString(propertyName, null);
    }

    @Override
    public String getString(String propertyName, String defaultValue) {
        // An option wins even when its value is null, since the key is checked, not the value.
        if (options.containsKey(propertyName)) {
            return options.get(propertyName);
        }
        // A resolver answers only for the exact property name, and before the JSON is looked at.
        ServiceRegistry.Resolver resolver = ServiceRegistry.getResolvers().get(propertyName);
        if (resolver != null) {
            return resolver.resolve(this);
        }
        Object node = config;
        for (String key : propertyName.split("/")) {
            // Empty segments are skipped, so "/client/app_id" and "client//app_id" find the same
            // value.
            if (key.isEmpty()) {
                continue;
            }
            // A missing key, or a step through anything but an object (an array included), gives
            // the default.
            if (!(node instanceof JSONObject) || !((JSONObject) node).has(key)) {
                return defaultValue;
            }
            node = ((JSONObject) node).opt(key);
        }
        // An object gives the default, not its JSON. So an empty name, which stays at the root,
        // gives the default. Other values become text, e.g. 5 gives "5".
        return node instanceof JSONObject ? defaultValue : String.valueOf(node);
    }
}
