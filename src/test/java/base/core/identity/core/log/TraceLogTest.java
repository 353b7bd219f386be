package base.core.identity.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sdk.json.sdk.model.AuthResponse;
import com.sdk.json.sdk.model.RequestParams;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sdk.security.device.security.report.ReportClient;

public class TraceLogTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void linesAreAppendedAndTheFileStartsAgainPastFiftyKilobytes() throws Exception {
        File dir = new File(tmp.getRoot(), "logs");
        // The logs directory doesn't exist yet, and the first write creates it. Each line starts
        // with the prefix, and its parts are joined by ", ".
        FileLogger.configure(dir.getPath(), "trace.log", "P");
        FileLogger.logMessage("one");
        FileLogger.writeLines(Arrays.asList("a", "b"));
        File file = new File(dir, "trace.log");
        assertEquals("P, one\nP, a, b\n", read(file));

        // A 50 KiB message takes the file past its limit, so the file starts over holding only
        // that line.
        char[] big = new char[50 * 1024];
        Arrays.fill(big, 'x');
        FileLogger.logMessage(new String(big));
        assertEquals("P, " + new String(big) + "\n", read(file));

        // An empty prefix turns logging off.
        FileLogger.configure(dir.getPath(), "trace.log", "");
        FileLogger.logMessage("dropped");
        assertFalse(read(file).contains("dropped"));
    }

    static class Collector implements ReportClient {
        final List<String> logs = new ArrayList<>();
        boolean accept;
        public AuthResponse report(RequestParams params) { return null; }
        /**
         * The return value decides whether the reported file may be deleted.
         */
        public boolean logCollect(String logJson) { logs.add(logJson); return accept; }
    }

    @Test
    public void theNewestPastLogIsReportedAndOlderOnesDeletedButTodaysStays() throws Exception {
        File dir = tmp.newFolder("clean");
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        for (String name : new String[]{"20200101.log", "20200102.log", today}) {
            Files.write(new File(dir, name).toPath(), ("line of " + name).getBytes(StandardCharsets.UTF_8));
        }
        Collector collector = new Collector();
        // Only the newest past log is sent. The oldest is deleted even though the report is
        // refused, and today's file is never touched.
        new LogCleaner(dir.getPath(), collector).cleanOldLogs();
        assertEquals(1, collector.logs.size());
        JSONObject sent = new JSONObject(collector.logs.get(0));
        // The report carries type "id" and the file's content under "error".
        assertEquals("id", sent.getString("type"));
        assertEquals("line of 20200102.log", sent.getString("error"));
        // Refused: the reported file stays for the next run.
        assertEquals(Arrays.asList("20200102.log", today), sorted(dir));

        collector.accept = true;
        new LogCleaner(dir.getPath(), collector).cleanOldLogs();
        assertEquals(Arrays.asList(today), sorted(dir));
        // With only today's file left, this run sends nothing; the two reports come from the first
        // two runs.
        new LogCleaner(dir.getPath(), collector).cleanOldLogs();
        assertEquals(2, collector.logs.size());
    }

    static List<String> sorted(File dir) {
        List<String> names = new ArrayList<>(Arrays.asList(dir.list()));
        // dir.list() gives no fixed order, so the names are sorted before comparing.
        names.sort(null);
        return names;
    }

    @Test
    public void recordsCutTheirExtrasToTwentyCharacters() {
        String line = new LogRecord("src", "ev", "act", "d", "123456789012345678901234", null, "").toString();
        // The line is a 17-digit timestamp, then the fields. The extra is cut to its first 20
        // characters, a null is written as "null", and the empty last field leaves a trailing
        // comma.
        assertTrue(line, line.matches("\\d{17},src,ev,act,d,12345678901234567890,null,"));
    }
}
