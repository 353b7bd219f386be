/*
 * A static facade that forwards each call to one shared AccountApi instance. The two
 * signWithContext variants differ only in the boolean passed to queryToken (true or false), and
 * the two version getters differ only in the boolean passed to getEnvInfo.
 */
package com.sdk.client.internal.core.report;

import android.content.Context;

import sdk.account.api.core.auth.support.AccountApi;
import sdk.account.api.core.auth.support.AccountApiImpl;

public class SignedRequestBuilder {
    /**
     * Public, static and not final, so any caller can swap it, and the change affects every method
     * here.
     */
    public static AccountApi provider = new AccountApiImpl();

    public static String sign(String userId, String data) {
        return provider.decrypt(userId, data);
    }

    public static String getSdkVersion() {
        return provider.getEnvInfo(true);
    }

    public static String signWithContext(Context context, String apiUrl, String appKey, String appSecret, long timestamp, String param) {
        return provider.queryToken(context, apiUrl, appKey, appSecret, timestamp, true, param);
    }

    public static String signWithContextAlt(Context context, String apiUrl, String appKey, String appSecret, long timestamp, String param) {
        return provider.queryToken(context, apiUrl, appKey, appSecret, timestamp, false, param);
    }

    public static String getSdkVersionRaw() {
        return provider.getEnvInfo(false);
    }
}
