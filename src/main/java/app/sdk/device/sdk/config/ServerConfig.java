package app.sdk.device.sdk.config;

public class ServerConfig {

    /** The served Alipay SDK's mobile gateway. */
    public static final String GATEWAY_URL = com.alipay.sdk.m.l.a.a;
}
