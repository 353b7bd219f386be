package sdk.carrier.auth.login.core.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sdk.client.internal.core.report.ErrorCallback;
import com.sdk.client.internal.core.report.SignedRequestBuilder;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.account.api.core.auth.support.AccountApi;
import sdk.account.api.core.auth.support.AccountApiImpl;
import sdk.account.api.core.auth.support.CacheManager;
import sdk.account.api.core.auth.support.NetworkHelper;
import sdk.carrier.auth.login.core.AuthConfig;
import sdk.carrier.auth.login.core.ButtonStyle;
import sdk.core.internal.common.support.task.DelayedTask;

// A library of the program with no caller in the app: the plain Application is enough to host it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayPreLoginTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    /**
     * The server's handler threads read these three while the test thread sets them, hence
     * volatile.
     */
    private volatile int status = 200;
    private volatile String answer = "{\"result\":0,\"data\":\"abcd\"}";
    /**
     * At zero the handler answers at once; a test that swaps in a latch of one holds replies until
     * countDown, or for 10 s.
     */
    private volatile CountDownLatch hold = new CountDownLatch(0);
    private HttpServer server;
    private String base;

    /** Signs with a fixed payload and key, decrypts to "input/key", and names its URLs on the server. */
    private final AccountApi signer = new AccountApi() {
        // Joining input and key shows which key was used: "abcd" with "key" gives "abcd/key".
        public String decrypt(String input, String key) { return input + "/" + key; }
        public String getEnvInfo(boolean printLog) { return base + (printLog ? "/fallback" : "/env"); }
        // Arguments are ignored. "p" is the body sent to the server and "k" the key the answer is
        // decrypted with.
        public String queryToken(Context c, String appId, String time, String sign, long timeout, boolean log, String ext) {
            return "{\"p\":\"payload\",\"k\":\"key\"}";
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the real one once the server
        // has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Path and body are recorded per request so tests can count and order them.
            requests.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
            try {
                // await's result is ignored: after 10 s the reply goes anyway.
                hold.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] out = answer.getBytes();
            exchange.sendResponseHeaders(status, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        // Each exchange runs on a pool thread, so a held reply does not stop the server taking the
        // next request.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The gateway host, the signer and the report records are all static, so each test sets
        // them afresh.
        NetworkHelper.host = base + "/gw";
        SignedRequestBuilder.provider = signer;
        CacheManager.RECORDS.clear();
    }

    @After
    public void stopServer() {
        // Releases any held handler before stopping, so no handler thread is left waiting.
        hold.countDown();
        server.stop(0);
        // provider is static, so the default signer is put back for other tests.
        SignedRequestBuilder.provider = new AccountApiImpl();
    }

    private JSONObject preLogin(int timeout) throws Exception {
        AuthConfig config = new AuthConfig();
        config.timeout = timeout;
        new AuthCallback(context, "app", "token").startNetwork("key-token", config, ButtonStyle.MODE_PROXY, results::add);
        // Waits up to 10 s; null means no callback came.
        String result = results.poll(10, TimeUnit.SECONDS);
        return result == null ? null : new JSONObject(result);
    }

    @Test
    public void preLoginSendsBothRequestsAndDecryptsTheAnswer() throws Exception {
        JSONObject result = preLogin(0);
        assertEquals(0, result.getInt("result"));
        assertEquals("abcd/key", result.getString("data"));
        // The first request goes to the gateway host and the second to getEnvInfo(true)'s URL,
        // both carrying the signed payload.
        assertEquals("/gw payload", requests.poll());
        assertEquals("/fallback payload", requests.poll());
        assertEquals(1, CacheManager.getOrCreate("android").status);
    }

    @Test
    public void failedRequestOrSigningGivesErrorBody() throws Exception {
        status = 500;
        // An HTTP 500 on the first request gives 80102 and no second request.
        assertEquals(80102, preLogin(0).getInt("result"));
        assertEquals(1, requests.size()); // no second request after a failed first one

        SignedRequestBuilder.provider = new AccountApiImpl(); // the native signer is not available
        assertEquals(80102, preLogin(0).getInt("result"));
        assertEquals(80102, CacheManager.getOrCreate("android").resultType);
        // A signing failure sends nothing: the count stays at the one request from the first half.
        assertEquals(1, requests.size());
    }

    @Test
    public void slowGatewayTimesOutOnceAndSkipsTheSecondRequest() throws Exception {
        // The first reply is held, so the 300 ms timeout fires before any answer.
        hold = new CountDownLatch(1);
        AuthConfig config = new AuthConfig();
        config.timeout = 300;
        new AuthCallback(context, "app", "token").startNetwork("key-token", config, ButtonStyle.MODE_PROXY, results::add);
        assertEquals("/gw payload", requests.poll(10, TimeUnit.SECONDS));
        // The timeout is posted to the main looper; idling it 300 ms fires it and gives result
        // 80000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(80000, new JSONObject(results.poll(5, TimeUnit.SECONDS)).getInt("result"));
        // Releasing the held reply afterwards must bring no second callback and no second request:
        // the timeout ends the run.
        hold.countDown();
        assertNull(results.poll(500, TimeUnit.MILLISECONDS));
        assertNull(requests.poll());
    }

    @Test
    public void switchWithoutCellularNetworkFailsAfter2500ms() throws Exception {
        new AuthCallback(context, "app", "token").switchNetwork("key-token", new AuthConfig(), ButtonStyle.MODE_PROXY, results::add);
        // With no cellular network the switch fails once 2500 ms of looper time pass, and the
        // record's startTime then reads 2500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(80800, new JSONObject(results.poll(1, TimeUnit.SECONDS)).getInt("result"));
        assertEquals(2500, CacheManager.getOrCreate("android").startTime);
    }

    @Test
    public void delayedTaskTimesOutUnlessItsWorkCancelsThePendingTimeout() {
        int[] timeouts = new int[1];
        for (boolean cancel : new boolean[] {true, false}) {
            // Each task's timeout is 100 ms. cancelPending inside doWork stops that task's
            // timeout, so of the two tasks only the second times out.
            new DelayedTask(100) {
                public void doWork() { if (cancel) cancelPending(); }
                public void onTimeout() { timeouts[0]++; }
            }.run();
        }
        // Idling exactly the task's 100 ms is enough for the timeout to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, timeouts[0]);
    }

    @Test
    public void reportRecordJson() throws Exception {
        // The empty event is left out and each kept event ends with ";". A negative start time is
        // written as 0 and an empty origin as "0".
        ErrorCallback record = new ErrorCallback("r1").addEvent("a").addEvent("").addEvent("b")
                .setStartTime(-5).setOrigin("").setResultType(80801);
        JSONObject json = new JSONObject(record.toString());
        assertEquals("r1", json.getString("ri"));
        assertEquals("a;b;", json.getString("ep"));
        assertEquals(0, json.getLong("st"));
        assertEquals("0", json.getString("ot"));
        assertEquals(80801, json.getInt("rt"));
        // tt is -1 until markEnd; afterwards it is the end uptime minus the create uptime.
        assertEquals(-1, json.getLong("tt"));
        record.markEnd();
        assertEquals(record.endUptime - record.createUptime, new JSONObject(record.toString()).getLong("tt"));
    }
}
