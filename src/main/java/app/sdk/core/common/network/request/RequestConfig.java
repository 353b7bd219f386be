/*
 * Holds the settings for one request, built through a mutable Builder whose setters each return
 * the same builder so calls can be chained and ended with build(). The constructor copies each
 * builder field, but the headers map is shared by reference, so later changes to that map show up
 * in the config. The Builder has no setter for retryCount or headers; these are set by assigning
 * its public fields. Timeouts keep their raw value in the fields, and the getters apply the 3000
 * ms default.
 */
package app.sdk.core.common.network.request;

import android.net.Network;

import java.util.Map;

/**
 * 请求配置类，保存网络请求所需的配置参数。
 *
 * 通过 Builder 链式设置超时、网络、代理等属性，构建完整请求配置。
 * 超时未设置时提供默认值。
 */
public class RequestConfig {
    // 请求地址
    public String url;

    // 连接超时（毫秒）
    public int connectTimeout;

    // 读取超时（毫秒）
    public int readTimeout;

    // 使用的网络
    public Network network;

    // 重试次数
    public int retryCount;

    // User-Agent 标识字符串
    public String userAgent;

    // 是否启用缓存
    public boolean cacheEnabled;

    // 是否使用代理
    public boolean useProxy;

    // 代理主机地址
    public String proxyHost;

    // 代理认证信息
    public String proxyUser;

    // 自定义请求头信息
    public Map<String, String> headers;

    /**
     * 构造函数，从 Builder 中初始化各字段。
     *
     * @param builder 构造器 Builder 实例
     */
    public RequestConfig(Builder builder) {
        // Copying happens once, so setter calls made on the builder after build() do not change
        // this config.
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.network = builder.network;
        this.retryCount = builder.retryCount;
        this.url = builder.url;
        this.userAgent = builder.userAgent;
        this.cacheEnabled = builder.cacheEnabled;
        this.useProxy = builder.useProxy;
        this.proxyHost = builder.proxyHost;
        this.proxyUser = builder.proxyUser;
        this.headers = builder.headers;
    }

    /**
     * 获取连接超时时间，若未设置，默认返回 3000 毫秒。
     */
    public int getConnectTimeout() {
        // Any value of zero or below counts as unset: 0 or -5 gives 3000, while 1500 gives 1500.
        return connectTimeout > 0 ? connectTimeout : 3000;
    }

    /**
     * 获取读取超时时间，若未设置，默认返回 3000 毫秒。
     */
    public int getReadTimeout() {
        // Same rule as the connect timeout; read the getter, not the field, to get the default.
        return readTimeout > 0 ? readTimeout : 3000;
    }

    /**
     * Builder 构造器类，用于链式构造 RequestConfig 实例。
     */
    public static class Builder {
        public int connectTimeout;
        public int readTimeout;
        public Network network;
        public int retryCount;
        public String url;
        public boolean useProxy;
        public String proxyHost;
        public String proxyUser;
        public String userAgent;
        public boolean cacheEnabled;
        public Map<String, String> headers;

        /**
         * 设置连接超时。
         */
        public Builder setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        /**
         * 设置读取超时。
         */
        public Builder setReadTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        /**
         * 设置使用的网络。
         */
        public Builder setNetwork(Network network) {
            this.network = network;
            return this;
        }

        /**
         * 设置请求 URL。
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * 设置代理配置。
         *
         * @param enabled 是否启用代理
         * @param host 代理地址
         * @param auth 代理认证
         */
        public Builder setProxy(boolean enabled, String host, String auth) {
            // All three values are stored even when enabled is false, so the host and auth stay in
            // the config.
            this.useProxy = enabled;
            this.proxyHost = host;
            this.proxyUser = auth;
            return this;
        }

        /**
         * 设置 User-Agent。
         */
        public Builder setUserAgent(String ua) {
            this.userAgent = ua;
            return this;
        }

        /**
         * 设置缓存开关。
         */
        public Builder setCacheEnabled(boolean enabled) {
            this.cacheEnabled = enabled;
            return this;
        }

        /**
         * 构建最终的 RequestConfig 对象。
         */
        public RequestConfig build() {
            // Passing this builder to the constructor leaves the builder usable for building
            // further configs.
            return new RequestConfig(this);
        }
    }
}
