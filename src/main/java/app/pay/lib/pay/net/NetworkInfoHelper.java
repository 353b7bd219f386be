package app.pay.lib.pay.net;

import android.content.Context;
import android.net.NetworkInfo;

import com.alipay.sdk.m.w.b;

import app.pay.lib.pay.request.PayRequest;

/**
 * Network state as the served Alipay SDK reads it (it takes no request of this code: null).
 */
public class NetworkInfoHelper {

    /**
     * Both methods drop the request; the SDK receives null, and only the context matters.
     */
    public static NetworkInfo getActiveNetworkInfo(PayRequest request, Context context) {
        return b.a(null, context);
    }

    public static String describeNetwork(PayRequest request, Context context) {
        return b.b(null, context);
    }
}
