package app.sdk.util.util.pkg;

public class HexEncoder {
    /**
     * Two lower-case hex digits per byte.
     */
    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xf drops the sign bits, so byte -1 gives "ff", not a minus sign.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
