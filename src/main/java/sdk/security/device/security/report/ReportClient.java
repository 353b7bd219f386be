/*
 * Contract for sending report requests and collected log JSON, implemented by ReportBridge.
 */
package sdk.security.device.security.report;

import com.sdk.json.sdk.model.AuthResponse;
import com.sdk.json.sdk.model.RequestParams;

import org.json.JSONException;

public interface ReportClient {

    AuthResponse report(RequestParams callback) throws InterruptedException;

    boolean logCollect(String logJson) throws JSONException;

}
