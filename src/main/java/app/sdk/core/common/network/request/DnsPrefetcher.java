package app.sdk.core.common.network.request;

/**
 * The proxy host of the gateway requests, which the SDK's caller sets (none by default).
 */
public class DnsPrefetcher {
    public static String host = "";

    public static String getHost() {
        return host;
    }
}
