/*
 * Static helpers that build small byte arrays for packet assembly: random filler drawn from one
 * lazily created shared SecureRandom, little-endian encodings of shorts and longs, single bytes,
 * char pairs cut to their low byte, concatenation, and unpadded Base64.
 */
package sdk.security.device.security.bytes;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {

    public static volatile SecureRandom random;

    /**
     * Double-checked lazy init: the volatile field lets the unlocked first read see a fully built
     * instance, and the second null check inside the lock keeps two racing threads from each
     * creating one.
     */
    public static SecureRandom getRandom() {
        if (random != null) {
            return random;
        }
        synchronized (ByteUtils.class) {
            if (random == null) {
                random = new SecureRandom();
            }
        }
        return random;
    }

    public static byte[] randomTwoBytes() {
        byte[] result = new byte[2];
        getRandom().nextBytes(result);
        return result;
    }

    public static byte[] randomFourBytes() {
        byte[] result = new byte[4];
        getRandom().nextBytes(result);
        return result;
    }

    public static byte[] ofByte(byte a) {
        return new byte[] {a};
    }

    public static byte[] ofChars(char a, char b) {
        // Keeps only the low eight bits of each char, so 'A' (0x41) gives 0x41, and 0x0141 also
        // gives 0x41.
        return new byte[] {(byte) (a & 0xFF), (byte) (b & 0xFF)};
    }

    // Eight bytes, low byte first, like ofShort.
    public static byte[] ofLong(long value) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Shift then cast keeps byte i, so 0x0102 gives 0x02, 0x01, then six zero bytes.
            result[i] = (byte) (value >> (8 * i));
        }
        return result;
    }

    public static byte[] ofShort(short code) {
        // Low byte first: 0x1234 gives {0x34, 0x12}.
        return new byte[]{ (byte)(code), (byte)(code >> 8) };
    }

    /**
     * Lengths are summed first so only one array is allocated. Arrays.copyOf copies the first
     * array and pads it to the total, and the rest are appended at a running offset. With no
     * arguments it returns null, and a null element throws.
     */
    public static byte[] concat(byte[]... arrays) {
        int totalLength = 0;
        for (byte[] arr : arrays) {
            totalLength += arr.length;
        }
        byte[] result = null;
        int offset = 0;
        for (byte[] arr : arrays) {
            if (result == null) {
                result = Arrays.copyOf(arr, totalLength);
                offset = arr.length;
            }
            else {
                System.arraycopy(arr, 0, result, offset, arr.length);
                offset += arr.length;
            }
        }
        return result;
    }

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP keeps the output on one line and NO_PADDING drops trailing '=' characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING);
    }

}
