package sdk.login.core.config.manager;

import java.util.HashMap;

/**
 * The SDK's config values by name.
 */
public class AuthCallback implements Cloneable {
    public HashMap<String, String> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public AuthCallback copy() throws CloneNotSupportedException {
        AuthCallback copy = (AuthCallback) clone();
        // clone alone would share the map, so the copy gets its own; the strings in it stay
        // shared.
        copy.values = (HashMap<String, String>) values.clone();
        return copy;
    }
}
