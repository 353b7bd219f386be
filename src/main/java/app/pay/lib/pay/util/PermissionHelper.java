package app.pay.lib.pay.util;

import android.content.Context;

import com.alipay.sdk.m.u.n;

import java.util.Map;

import org.json.JSONObject;

import app.pay.lib.pay.request.PayRequest;

/**
 * Device and wallet facts for the pay request, read through the served Alipay SDK.
 */
public class PermissionHelper {

    /**
     * The request isn't passed on; the SDK receives null in its place.
     */
    public static String getDeviceInfo(PayRequest request, Context context) {
        return n.a((com.alipay.sdk.m.s.a) null, context);
    }

    /** The calling process's uid. */
    public static int getStatus() {
        return n.g();
    }

    /** The wallet package the SDK talks to. */
    public static String getMode() {
        return n.b();
    }

    public static int describe(String mode) {
        return n.e(mode);
    }

    /**
     * The conversion is done entirely by the SDK; this adds nothing.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        return n.a(json);
    }
}
