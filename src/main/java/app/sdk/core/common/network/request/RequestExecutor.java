package app.sdk.core.common.network.request;

/**
 * 请求执行器接口。
 * 不同网络请求策略可实现此接口。
 */
public interface RequestExecutor {
    /**
     * 执行请求。
     *
     * @param url        请求地址
     * @param body       请求体参数
     * @param retryCount 重试次数
     * @param config     请求配置对象
     * @param isSync     是否为同步请求
     * @return 网络请求响应
     */
    ApiResponse execute(String url, String body, int retryCount,
                        RequestConfig config, boolean isSync);
}
