/*
 * Static factories that return null for a null Context and otherwise return
 * ReportBridge.getInstance or the RpcReporter singleton for the given url.
 */
package sdk.module.security.module.rpc;

import android.content.Context;

import sdk.security.device.security.report.ReportBridge;
import sdk.security.device.security.report.ReportClient;

public class ReporterHelper
{
  public static ReportClient createReporter(Context context, String url)
  {
    if (context == null)
      return null;
    return ReportBridge.getInstance(context, url);
  }

  /**
   * The url takes effect only on the first call, because RpcReporter.getInstance keeps the
   * instance built then.
   */
  public static DataReporter getReporter(Context context, String url)
  {
    if (context == null)
      return null;
    return RpcReporter.getInstance(context, url);
  }

  public static String getDefaultString()
  {
    return null;
  }
}
