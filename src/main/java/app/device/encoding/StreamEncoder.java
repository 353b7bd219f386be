/*
 * Reads an input stream to its end and returns the bytes as unwrapped Base64 text on API 26 or
 * higher; on older releases it returns the API level as a string instead.
 */
package app.device.encoding;

import app.ui.home.StringDecoder;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamEncoder {

    /**
     * 将输入流内容进行Base64编码
     * @param in 输入流
     * @return API 26及以上返回Base64字符串，否则返回API级别
     * @throws Exception 读取或转码异常
     */
    public static String encode(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // Copies in 8192-byte chunks until read returns -1; the stream is left open for the caller
        // to close.
        for (int n; (n = in.read(chunk)) != -1; ) out.write(chunk, 0, n);
        byte[] buffer = out.toByteArray();
        final int currentApi = Build.VERSION.SDK_INT;
        if (currentApi >= Build.VERSION_CODES.O) {
            return new String(Base64.encode(buffer, Base64.NO_WRAP),
                    StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return "" + currentApi;
    }
}
