/*
 * Chooses the gateway address: a fixed sandbox URL when the SDK's sandbox mode is on, otherwise
 * ServerConfig.GATEWAY_URL.
 */
package app.pay.lib.pay.util;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

import app.sdk.device.sdk.config.ServerConfig;

public class GatewayUrlProvider {
    public static String getGatewayUrl(Context context) {
        // The sandbox check runs first, so it applies even when the context is null.
        if (EnvUtils.isSandBox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return ServerConfig.GATEWAY_URL;
        }
        String url = ServerConfig.GATEWAY_URL;
        return !TextUtils.isEmpty(url) ? url : ServerConfig.GATEWAY_URL;
    }

}
