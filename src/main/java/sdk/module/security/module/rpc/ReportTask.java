package sdk.module.security.module.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one report on its own thread and stores the answer for RpcReporter.reportData; a failed
 * call stores an unsuccessful result, so the waiting caller returns at once.
 */
public final class ReportTask implements Runnable {
    public final RpcReporter reporter;
    public final DataReportRequest request;

    public ReportTask(RpcReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            RpcReporter.setLastResult(RpcReporter.getReportService(reporter).reportData(request));
        } catch (Throwable e) {
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = String.valueOf(e);
            RpcReporter.setLastResult(failed);
        }
    }
}
