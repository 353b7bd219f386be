package sdk.carrier.auth.login.core;

/**
 * Time limits of one pre-login, in milliseconds: the whole task, then connect and read of each
 * request (0 leaves the task unlimited and the requests at RequestConfig's default).
 */
public class AuthConfig {
    public int timeout;
    public int connectTimeout;
    public int readTimeout;

    /**
     * Static readers of a passed config; a null config throws NullPointerException.
     */
    public static int getTimeout(AuthConfig config) {
        return config.timeout;
    }

    public static int getConnectTimeout(AuthConfig config) {
        return config.connectTimeout;
    }

    public static int getReadTimeout(AuthConfig config) {
        return config.readTimeout;
    }
}
