/*
 * Converts a hex string into bytes, two characters per byte.
 */
package sdk.core.internal.common.support.util;

public class HexDecoder {

    /**
     * hex转byte
     */
    public static byte[] hexToBytes(String inHex) {
        if (inHex == null) {
            return null;
        }
        int hexlen = inHex.length();
        char[] s = inHex.toCharArray();
        // An odd trailing character is ignored; for example, "abc" gives one byte, from "ab".
        byte[] outBt = new byte[hexlen / 2];
        int n;
        for (int i = 0; i < outBt.length; i++) {
            n = Character.digit(s[2 * i], 16) << 4;
            n |= Character.digit(s[2 * i + 1], 16);
            // Values above 127 are shifted into the signed range; for example, "ff" gives 255,
            // which becomes -1.
            if (n > 0x7f) {
                n -= 0x100;
            }
            outBt[i] = (byte) n;
        }
        return outBt;
    }
}
