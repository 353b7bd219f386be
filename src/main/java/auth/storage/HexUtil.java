/*
 * Turns each pair of hex digits into one signed byte. For example, "7f80" becomes {127, -128}.
 */
package auth.storage;

// Decodes hex strings into byte arrays.
public final class HexUtil {
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }

        char[] chars = hex.toCharArray();
        // The length is halved with integer division, so an odd final character is ignored.
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(chars[i * 2], 16) << 4;
            int low = Character.digit(chars[i * 2 + 1], 16);
            int value = high | low;
            // Moves 128..255 into the signed byte range. For example, "80" gives 128, which
            // becomes -128.
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = (byte) value;
        }
        return bytes;
    }
}
