/*
 * Turns a text key into the hex form of the MD5 digest of its UTF-8 bytes, using HexEncoder for
 * the text. Null or empty input, and any encoding or digest failure, yield an empty string rather
 * than an exception.
 */
package app.sdk.util.util.pkg;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class KeyHasher {
    public static String hashKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        try {
            byte[] bytes = key.getBytes("utf-8");
            return md5(bytes);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String md5(byte[] data) {
        if (data == null) {
            return "";
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(data);
        } catch (Exception e) {
            return "";
        }
        byte[] result = digest.digest();
        return HexEncoder.encode(result);
    }
}
