// Stand-in for China Telecom's native one-key-login library (cn.com.chinatelecom.account.api.Helper,
// a JNI jar that no registry serves). The sign-in service and its crypto are not rebuilt: every
// member refuses with an exception, so the callers take their own error paths.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class Helper {
    private static UnsupportedOperationException refuse() {
        return new UnsupportedOperationException("China Telecom login library not available");
    }

    public static String dnepah(Context context, String appId, String requestTime, String sign,
                                long timeout, boolean flag, boolean isPrintLog, String extInfo) {
        throw refuse();
    }

    public static byte[] dnepmret(byte[] data, String key) {
        throw refuse();
    }

    public static String cepahsul(boolean isPrintLog) {
        throw refuse();
    }

    public static byte[] dneulret(byte[] data) {
        throw refuse();
    }

    public static String eneulret(String data) {
        throw refuse();
    }

    public static String guulam(Context context, String data) {
        throw refuse();
    }
}
