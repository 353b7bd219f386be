package app.sdk.core.common.network.request;

import org.json.JSONObject;

/**
 * 请求响应结果封装类。
 * 用于承载接口请求返回的结果，包括状态码、状态信息、是否成功及响应体。
 */
public class ApiResponse {

    // 状态码，默认值为 -1
    public int code = -1;

    // 状态描述信息
    public String message = "";

    // 请求是否成功，默认值为 false
    public boolean success = false;

    // 业务状态标识，默认值为 "1"
    public String state = "1";

    // 响应的 JSON 数据对象
    public JSONObject body;
}
