/*
 * Thin wrappers that hand string encryption and decryption to HexAesUtil; byte arrays are first
 * Base64-encoded with the NO_WRAP flag and the resulting text is then encrypted.
 */
package com.sdk.core.sdk.device;

import android.util.Base64;

import com.sdk.core.sdk.util.ByteEncoder;
import app.sdk.device.sdk.util.HexAesUtil;

public class ErrorCallback {

    public String decrypt(String res){
        String decrypt = HexAesUtil.decrypt(res);
        return decrypt;
    }

    public String encrypt(String str) {

        String encrypt = HexAesUtil.encrypt(str);
        return encrypt;
    }

    public String encryptBytes (byte[] bytes) {

        final String res = HexAesUtil.encrypt(ByteEncoder.encode(bytes, Base64.NO_WRAP));

        return res;
    }
}
