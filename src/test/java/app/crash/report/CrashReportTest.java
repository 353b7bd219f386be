package app.crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CrashReportTest {
    @Test
    public void jsonHoldsEventAndStackTraceOnlyWhenSet() throws Exception {
        CrashReport report = new CrashReport();
        // A new report has no keys at all: unset fields are left out, not written as null.
        assertEquals(0, report.toJson().length());

        JSONObject event = new JSONObject().put("name", "crash");
        JSONArray trace = new JSONArray().put("at A.b(A.java:1)");
        report.setEvent(event);
        report.setStackTrace(trace);
        JSONObject json = report.toJson();
        // assertSame shows the objects are stored as given.
        assertSame(event, json.get("event"));
        assertSame(trace, json.get("exceptionStackTrace"));

        // Setting null removes "event" again while the stack trace stays.
        report.setEvent(null);
        assertFalse(report.toJson().has("event"));
        assertTrue(report.toJson().has("exceptionStackTrace"));
    }
}
