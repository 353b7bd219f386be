/*
 * Adapts a DataReporter to ReportClient. getInstance builds a shared reporter for the given
 * context and environment, and each call forwards to it, with report converting through
 * RequestThrottle both ways.
 */
package sdk.security.device.security.report;

import sdk.module.security.module.rpc.DataReporter;
import sdk.module.security.module.rpc.ReporterHelper;
import com.sdk.json.sdk.model.AuthResponse;
import com.sdk.json.sdk.model.RequestParams;
import sdk.security.device.security.model.RequestThrottle;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportBridge implements ReportClient {

    public static ReportClient instance;

    public static DataReporter client;

    /**
     * Returns null for a null context; later calls reuse the first instance and ignore their
     * context and env.
     */
    public static ReportClient getInstance(Context context, String env) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            client = ReporterHelper.getReporter(context, env);
            instance = new ReportBridge();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String logJson) throws JSONException {
        // Relies on getInstance having set the static client first.
        return client.logCollect ( logJson ) ;
    }

    @Override
    public AuthResponse report(RequestParams callback) throws InterruptedException {
        DataReportRequest request = RequestThrottle.buildRequest ( callback ) ;
        return RequestThrottle . toResponse ( client . reportData   ( request ) ) ;
    }

}
