/*
 * Provides one shared instance carrying a language string, read back through getLanguage.
 */
package app.core.lib.config;

/**
 *      Shared instance holding a language name.
 */
public class AuthCallback {

    public static final AuthCallback INSTANCE = new AuthCallback();

    /**
     * Public and non-final, so any caller may replace it.
     */
    public String language = "Java";

    public static AuthCallback getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return language;
    }
}
