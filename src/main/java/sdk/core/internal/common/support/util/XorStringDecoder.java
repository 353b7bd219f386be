/*
 * Reverses an XOR mask on a byte array and returns the result as a String.
 */
package sdk.core.internal.common.support.util;

import java.nio.charset.Charset;

/**
 * @ClassName XorStringDecoder
 * @Descripiton 用简单的异或算法解密string
 */
public class XorStringDecoder {
    public static byte[] xorKey = {'X', 'O', 'R', 'K', 'E', 'Y'};

    static {
        Charset.forName("UTF-8");
    }

    /**
     * XOR解密
     */
    public static String xorDecode(byte[] bt){
        String strDecode = "";
        try {
            byte[] bt_result = new byte[bt.length];
            for(int i = 0;i<bt.length;i++){
                bt_result[i]=bt[i];
                // XORing with each key byte in turn equals XORing with one combined byte, so every
                // input byte gets the same mask.
                for(byte b:xorKey){
                    bt_result[i]= (byte) (bt_result[i]^b);
                }
            }
            // This uses the default charset; a null array is caught and yields the empty string.
            strDecode = new String(bt_result);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return strDecode;
    }
}
