package sdk.security.device.security.model;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.sdk.json.sdk.model.AuthResponse;
import com.sdk.json.sdk.model.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the report parameters into the RPC request and the RPC result into the response model.
 */
public final class RequestThrottle {

    public static DataReportRequest buildRequest(RequestParams params) {
        // A null parameter set gives a null request, not an empty one.
        if (params == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.os = "android";
        request.rpcVersion = params.version;
        request.bizType = params.method;
        // bizData holds these four fields only; extraParams goes across as deviceData.
        request.bizData = new HashMap<>();
        request.bizData.put("appId", params.appId);
        request.bizData.put("charset", params.charset);
        request.bizData.put("sign", params.sign);
        request.bizData.put("timestamp", params.timestamp);
        request.deviceData = params.extraParams;
        return request;
    }

    public static AuthResponse toResponse(DataReportResult result) {
        if (result == null) {
            return null;
        }
        AuthResponse response = new AuthResponse();
        response.verified = result.success;
        // The flag appears twice: as text "1" or "0" in success, and as a boolean in verified.
        response.success = result.success ? "1" : "0";
        response.resultCode = result.resultCode;
        // errorCode is set only on failure, and then equals resultCode.
        if (!result.success && result.resultCode != null) {
            response.errorCode = result.resultCode;
        }
        Map<String, String> data = result.resultData;
        // Without result data the auth fields stay unset, and a missing key leaves its field null.
        if (data != null) {
            response.authCode = data.get("authCode");
            response.authToken = data.get("authToken");
            response.openId = data.get("openId");
            response.scope = data.get("scope");
            response.signature = data.get("signature");
            response.userId = data.get("userId");
        }
        return response;
    }
}
