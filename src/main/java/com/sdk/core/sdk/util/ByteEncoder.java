package com.sdk.core.sdk.util;

import android.util.Base64;

public class ByteEncoder {

    /**
     * Base64 text of the bytes, with android.util.Base64 flags; null stays null.
     */
    public static String encode(byte[] bytes, int flags) {
        // With Base64.DEFAULT a line break is appended; NO_WRAP gives a single line.
        return bytes == null ? null : Base64.encodeToString(bytes, flags);
    }
}
