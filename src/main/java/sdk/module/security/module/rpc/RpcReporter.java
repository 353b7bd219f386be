/*
 * Sends data reports and log messages through two service proxies that client.a creates from one
 * config given the url. getInstance keeps a single process-wide instance. reportData starts a
 * ReportTask thread for each request, then polls the static lastResult while holding REPORT_LOCK,
 * so callers wait one at a time. logCollect calls the bug-track service on the calling thread and
 * reads the success flag from its JSON reply.
 */
package sdk.module.security.module.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.device.id.internal.text.TextUtil;

public class RpcReporter
  implements DataReporter
{
  public w client = null;
  public BugTrackMessageService bugTrackService = null;
  public DataReportService reportService = null;
  public static RpcReporter instance;
  /**
   * volatile so the polling loop sees a value stored from another thread.
   */
  public static volatile DataReportResult lastResult;
  private static final Object REPORT_LOCK = new Object();

  /**
   * Class-level synchronization keeps two first callers from building two instances; the context
   * and url of later calls are ignored.
   */
  public static synchronized RpcReporter getInstance(Context context, String url)
  {
    if (instance == null)
      instance = new RpcReporter(context, url);
    return instance;
  }

  public RpcReporter(Context context, String url)
  {
    aa config = new aa();
    config.a(url);

    this.client = new h(context);
    // Both proxies come from the same client and config.
    this.bugTrackService = ((BugTrackMessageService)this.client.a(BugTrackMessageService.class, config));
    this.reportService = ((DataReportService)this.client.a(DataReportService.class, config));
  }

  public static DataReportService getReportService(RpcReporter reporter)
  {
    return reporter.reportService;
  }

  public static DataReportResult setLastResult(DataReportResult result)
  {
    lastResult = result;
    return result;
  }

  public static DataReportResult getLastResult()
  {
    return lastResult;
  }

  public DataReportResult reportData(DataReportRequest request)
    throws InterruptedException
  {
    if (request == null)
      return null;
    // The lock is held for the whole wait, so a second caller queues until the first call returns.
    synchronized (REPORT_LOCK)
    {
      // With no report service no thread starts, and the method returns whatever lastResult
      // already holds.
      if (this.reportService != null)
      {
        // Cleared first so a result left by an earlier call cannot end this wait at once.
        lastResult = null;
        new Thread(new ReportTask(this, request)).start();
        // poll every 50 ms until the worker thread stores a result or the time runs out
        int i = 300000;
        // i falls by 50 per 50 ms sleep from 300000 until it drops below zero, so the loop sleeps
        // at most 6001 times, about 300 seconds; if nothing arrives, null is returned.
        while ((lastResult == null) && (i >= 0))
        {
          Thread.sleep(50L);
          i -= 50;
        }
      }
      return lastResult;
    }
  }

  public boolean logCollect(String message)
    throws JSONException
  {
    // A message that TextUtil.isEmpty rejects returns false before any call.
    if (TextUtil.isEmpty(message))
      return false;
    String response = null;
    if (this.bugTrackService != null)
      try
      {
        // The message goes through TextUtil.encode first; any failure is swallowed, leaving
        // response null so the method returns false.
        response = this.bugTrackService.logCollect(TextUtil.encode(message));
      }
      catch (Throwable ignored)
      {
      }
    else
      return false;
    if (!TextUtil.isEmpty(response))
      return ((Boolean)new JSONObject(response).get("success")).booleanValue();
    return false;
  }
}
