/*
 * Stores connection settings in static fields, so every caller in the process shares one copy. The
 * last setter call wins. Each getter returns the current value with no validation or defaulting
 * beyond the initial field values. setApn is the only setter that also logs its argument before
 * storing it.
 */
package auth.storage;

// Holds caller supplied connection settings.
public final class SdkConfig {
    /**
     * Defaults to empty until setAuthUrl is called.
     */
    public static String authUrl = "";
    public static int timeout = 5;
    public static String serverIp = "203.0.113.10";
    public static String sessionId = "";
    /**
     * Starts at -1 and is returned as-is until setRetryCount replaces it.
     */
    public static int retryCount = -1;
    public static String apn = "";
    public static String proxyAddress = "";
    public static String operatorId = "";

    public static void setAuthUrl(String authUrl) {
        SdkConfig.authUrl = authUrl;
    }

    public static void setTimeout(int timeout) {
        SdkConfig.timeout = timeout;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setRetryCount(int retryCount) {
        SdkConfig.retryCount = retryCount;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setApn(String apn) {
        // Logs the new value before storing it, so the log also shows values that are later
        // overwritten.
        SdkLogger.print("APN:" + apn);
        SdkConfig.apn = apn;
    }

    public static void setProxyAddress(String proxyAddress) {
        SdkConfig.proxyAddress = proxyAddress;
    }

    public static void setOperatorId(String operatorId) {
        SdkConfig.operatorId = operatorId;
    }

    public static void setSessionId(String sessionId) {
        SdkConfig.sessionId = sessionId;
    }

    public static String getAuthUrl() {
        return authUrl;
    }

    public static int getTimeout() {
        return timeout;
    }

    public static String getApn() {
        return apn;
    }

    public static String getProxyAddress() {
        return proxyAddress;
    }

    public static String getOperatorId() {
        return operatorId;
    }
}
