package sdk.device.id.internal.text;

import com.alipay.sdk.m.z.a;

/**
 * Text checks of the security SDK code; the report encoding is the served Alipay SDK's.
 */
public final class TextUtil {

    public static boolean isEmpty(String s) {
        // Unlike isBlank, whitespace-only text such as " " is not empty.
        return s == null || s.length() == 0;
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(String s) {
        return a.a(s);
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** The text as the log-collect service takes it (compressed and encoded). */
    public static String encode(String s) {
        return a.f(s);
    }
}
