/*
 * Decrypts a string by handing it straight to HexAesUtil.decrypt and returning the result.
 */
package com.sdk.core.sdk.device;

import app.sdk.device.sdk.util.HexAesUtil;

public class LayoutParams {

    public String decrypt(String str){

        String decryptStr =  HexAesUtil.decrypt(str);
        return decryptStr;
    }

}
