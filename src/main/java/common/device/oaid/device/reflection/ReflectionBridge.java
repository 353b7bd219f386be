package common.device.oaid.device.reflection;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Reads the OAID from Xiaomi's id provider, a system class reached by reflection.
 */
public class ReflectionBridge {

    public static Object provider;
    public static Method getOaidMethod;

    /**
     * Synchronized so the lookup runs once and is then cached. A failed lookup is not cached and
     * is tried again on the next call.
     */
    public static synchronized boolean isSupported() {
        if (getOaidMethod == null) {
            try {
                Class<?> type = Class.forName("com.android.id.impl.IdProviderImpl");
                provider = type.newInstance();
                getOaidMethod = type.getMethod("getOAID", Context.class);
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }

    public static String getOaid(Context context) {
        if (!isSupported()) {
            return null;
        }
        try {
            // Any failure of the call or of the cast answers null.
            return (String) getOaidMethod.invoke(provider, context);
        } catch (Exception e) {
            return null;
        }
    }
}
