/*
 * Describes one outgoing request: URL, JSON body taken from the ButtonStyle's request body, header
 * map, the Network to send on, retry count, start time and a cancel flag. The constructor fills
 * the default headers last, after traceId and appId are set, because those two headers copy them.
 * Fields are public and mutable, with setters for network, start time and the cancel flag.
 */
package app.quicklogin.request;

import app.quicklogin.config.ButtonStyle;

import android.net.Network;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class NetworkMonitor {
    public final String url;
    public final ButtonStyle context;
    public final Map<String, String> headers;
    public String body;
    public int retryCount;
    public long startTime;
    public Network network;
    public final String operator;
    public boolean cancelled = false;
    public final String traceId;
    public final String appId;

    public NetworkMonitor(String url, ButtonStyle context, String operator, String traceId) {
        this(url, null, context, operator, traceId);
    }

    public NetworkMonitor(String url, Map<String, String> headers, ButtonStyle context, String operator, String traceId) {
        this.url = url;
        this.context = context;
        // A supplied map is used as given, so the default headers are written into the caller's
        // own map.
        this.headers = headers != null ? headers : new HashMap<>();
        // With no context, both the body and the appid header become empty strings.
        this.body = context == null ? "" : context.getRequestBody().toString();
        this.operator = operator;
        this.traceId = traceId;
        this.appId = context != null ? context.getAppId() : "";
        initDefaultHeaders();
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True when a traceId is present or the URL contains logReport or uniConfig; for example, an
     * empty traceId with a URL ending in uniConfig still returns true.
     */
    public boolean isExempt() {
        return !TextUtils.isEmpty(traceId) || url.contains("logReport") || url.contains("uniConfig");
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    // Allows at most two retries per request.
    public boolean canRetry() {
        // The post-increment compares the old count: the first two calls see 0 and 1 and return
        // true, the third sees 2 and returns false, and the count keeps rising.
        return retryCount++ < 2;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Overwrites any values the caller gave for these six keys.
     */
    public final void initDefaultHeaders() {
        headers.put("sdkVersion", "quick_login_android_5.9.6");
        headers.put("Content-Type", "application/json");
        headers.put("CMCC-EncryptType", "STD");
        headers.put("traceId", traceId);
        headers.put("appid", appId);
        headers.put("connection","Keep-Alive");
    }

    public Network getNetwork() {
        return network;
    }

    public String getOperator() {
        return operator;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public ButtonStyle getContext() {
        return context;
    }

    public String getTraceId() {
        return traceId;
    }
}
