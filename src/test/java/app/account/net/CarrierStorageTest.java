package app.account.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import auth.storage.AuthPrefs;
import auth.storage.AuthResultReporter;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.account.api.core.auth.support.NetworkHelper;
import sdk.account.api.core.auth.support.PreferenceStore;

// Libraries of the program with no caller in the app: the plain Application is enough to host them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarrierStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logFileIsCreatedOverwrittenAndReadAsOneLine() {
        // A fresh Robolectric app, so no log file exists before the first write.
        assertNull(LogFileStore.getLogFile(context));
        assertEquals("", LogFileStore.readLog(context));
        LogFileStore.writeLog(context, "first\nentry");
        // The line break is dropped, so the entry comes back as one line.
        assertEquals("firstentry", LogFileStore.readLog(context));
        File file = LogFileStore.getLogFile(context);
        assertTrue(file.getPath().endsWith("eAccount/Log/ipa_ol.ds"));
        ReportQueue.clearStore(context);
        // After clearing, the file reads as zero length.
        assertEquals(0, file.length());
    }

    @Test
    public void queueKeepsTheLastTenEntriesOfItsLevel() {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Entries alternate rt 0 and 1, e.g. entry 3 is {"rt":1,"n":3}.
            entries.add("{\"rt\":" + (i % 2) + ",\"n\":" + i + "}");
        }
        // Level 0 takes every entry and keeps the last ten of twelve, so the first kept is entry
        // 2.
        List<String> all = new ArrayList<>(ReportQueue.buildQueue(context, entries, 0));
        assertEquals(10, all.size());
        assertEquals(entries.get(2), all.get(0));
        entries.add("not json");
        // Level -1 takes only rt 1 entries and skips the non-JSON line. That leaves the six odd
        // entries, starting at entry 1.
        List<String> errors = new ArrayList<>(ReportQueue.buildQueue(context, entries, -1));
        assertEquals(6, errors.size());
        assertEquals(entries.get(1), errors.get(0));
        // Level -2 keeps nothing.
        assertTrue(ReportQueue.buildQueue(context, entries, -2).isEmpty());
    }

    @Test
    public void reportPostsToTheReportUrlUnlessTheLevelIsOff() throws Exception {
        BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posts.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] out = "{\"code\":0}".getBytes();
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        try {
            NetworkHelper.reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/log";
            List<String> entry = Arrays.asList("{\"rt\":1}");
            // "OFF" maps to -2, under which report sends nothing.
            ReportQueue.setLevel(context, "OFF");
            assertEquals(-2, ReportQueue.getLevel(context));
            ReportQueue.report(context, entry);
            // An unknown level name falls back to 0.
            ReportQueue.setLevel(context, "unknown");
            assertEquals(0, ReportQueue.getLevel(context));
            ReportQueue.report(context, entry);
            // Only the second report arrives. The short wait after it shows the first was never
            // sent.
            assertEquals("POST /log", posts.poll(10, TimeUnit.SECONDS));
            assertNull(posts.poll(300, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void preferenceStoresKeepTheirValuesAndDefaults() {
        PreferenceStore.saveString(context, "s", "v");
        assertEquals("v", PreferenceStore.getString(context, "s", "d"));
        // The key holds a string, so reading it as an int gives the default.
        assertEquals(7, PreferenceStore.getInt(context, "s", 7)); // stored as another type
        // An empty key is refused with false.
        assertFalse(PreferenceStore.saveLong(context, "", 1));
        // A null context gives the default rather than throwing.
        assertEquals(3L, PreferenceStore.getLong(null, "l", 3));

        assertEquals("", AuthPrefs.getAuthToken(context));
        AuthPrefs.putString(context, "auth400", "746f6b");
        // The value is stored as hex text and read back as the token text.
        assertEquals("tok", AuthPrefs.getAuthToken(context));
        assertEquals("", AuthPrefs.getString(context, "missing"));
    }

    @Test
    public void authResultReachesTheCallbackOnce() throws Exception {
        List<String> results = new ArrayList<>();
        AuthResultReporter reporter = new AuthResultReporter();
        reporter.callback = results::add;
        // The first report wins, and the later sendResult is not delivered.
        reporter.reportError(-1, "failed");
        reporter.sendResult(0, "ok", "t");
        assertEquals(1, results.size());
        JSONObject json = new JSONObject(results.get(0));
        assertEquals(-1, json.getInt("resultCode"));
        assertEquals("failed", json.getString("resultMsg"));
        // No trace id was given, so it arrives as empty text.
        assertEquals("", json.getString("traceId"));
    }
}
