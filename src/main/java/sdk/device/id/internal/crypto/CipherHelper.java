package sdk.device.id.internal.crypto;

import com.alipay.sdk.m.y.c;

/**
 * Encryption of the stored values, handed on to the served Alipay SDK's AES helper and its key.
 */
public final class CipherHelper {

    public static String getKey() {
        return c.a();
    }

    public static String encrypt(String key, String text) {
        // The key comes first and the text second, as in decrypt.
        return c.a(key, text);
    }

    /** Null when the text was not encrypted with this key. */
    public static String decrypt(String key, String text) {
        return c.b(key, text);
    }
}
