package app.sdk.device.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC of UTF-8 text, written as hex of the random IV followed by the cipher text. Both
 * directions give null for null or bad input.
 */
public class HexAesUtil {

    public static final byte[] KEY = "device-id.store!".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A fresh IV on every call, so the same text encrypts differently each time. decrypt
            // reads the IV back from the first 16 bytes.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] out = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // 32 hex digits of IV, then 2 per cipher byte. For example, a 5-byte text pads to 16
            // bytes, giving 64 digits in all.
            return toHex(iv) + toHex(out);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String hex) {
        try {
            byte[] all = fromHex(hex);
            // Exactly 16 bytes would be an IV with no cipher text. A null hex string throws in
            // fromHex and also gives null.
            if (all.length <= 16) {
                return null;
            }
            byte[] iv = Arrays.copyOf(all, 16);
            byte[] in = Arrays.copyOfRange(all, 16, all.length);
            // A padding failure throws and is returned as null.
            return new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // %x formats a negative byte as unsigned, so -1 gives "ff" and every byte gives two
            // digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // Throws on null, odd-length or non-hex text.
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            // For example, 'a' and '3' give 0xa3; the cast keeps the low 8 bits.
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }
}
