package app.pay.lib.pay.encoding;

import android.util.Base64;

public class Base64Codec {

    public static byte[] decode(String data) {
        // DEFAULT tolerates line breaks; malformed input throws IllegalArgumentException.
        return Base64.decode(data, Base64.DEFAULT);
    }
}
