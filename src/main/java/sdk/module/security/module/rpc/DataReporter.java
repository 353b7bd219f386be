/*
 * Reporting contract: reportData sends a request and returns its result and may block until
 * interrupted, and logCollect sends a text message and returns success as a boolean.
 */
package sdk.module.security.module.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public abstract interface DataReporter
{
  public abstract DataReportResult reportData(DataReportRequest request)
    throws InterruptedException;

  public abstract boolean logCollect(String message)
    throws JSONException;
}
