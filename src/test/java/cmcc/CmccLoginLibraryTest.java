package cmcc;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.sdk.network.core.pipeline.interceptor.HttpInterceptor;
import com.sdk.network.core.pipeline.interceptor.ResultCallback;
import com.sdk.network.core.util.NetworkHelper;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import SyraVik.O000ou160O000ou357u160.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.NetworkMonitor;
import app.http.retry.RetryAndRedirectInterceptor;
import app.quicklogin.http.Chain;
import app.quicklogin.http.Failure;
import app.quicklogin.http.InterceptorCallback;
import app.sdk.util.util.pkg.KeyHasher;
import app.sdk.util.util.pkg.SpConfig;
import sdk.login.core.config.ConfigHandler;
import sdk.quicklogin.core.net.RequestContext;
import sdk.ui.helper.ClauseUtils;
import sdk.ui.helper.WebDialog;
import sso.sdk.auth.login.config.AppConfigHolder;

/** The CMCC login library, called directly: nothing in the app calls it. */
// Application, not MyApp: the start stops in CommonApp.getCurrentProcessName (hidden string).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CmccLoginLibraryTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private final Object[] result = new Object[1];
    private final InterceptorCallback recorder = new InterceptorCallback() {
        @Override public void onResponse(Chain chain) { result[0] = chain; }
        @Override public void onError(Failure failure) { result[0] = failure; }
    };

    @Before
    public void reset() {
        // The singletons are cleared so each test builds fresh instances, and SpConfig is bound to
        // this test's application.
        NetworkHelper.instance = null;
        AppConfigHolder.instance = null;
        sdk.login.core.config.manager.NetworkMonitor.instance = null;
        SpConfig.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static app.quicklogin.request.NetworkMonitor request(String url, String traceId) {
        return new app.quicklogin.request.NetworkMonitor(url, null, "CM", traceId);
    }

    /** /start redirects to /gw, whose answer the retry posts back to /start. */
    @Test
    public void chainFollowsRedirectThenPostsTheAnswerBack() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records method, path, body and encrypt-type header. /start with an empty body answers
        // 302 to /gw, and /gw answers "token". Anything else echoes "done:" plus the body.
        server.createContext("/", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c; (c = in.read()) != -1; ) b.write(c);
            String path = ex.getRequestURI().getPath();
            seen.add(ex.getRequestMethod() + " " + path + " " + b + " " + ex.getRequestHeaders().getFirst("CMCC-EncryptType"));
            String body = path.equals("/gw") ? "token" : "done:" + b;
            if (path.equals("/start") && b.size() == 0) ex.getResponseHeaders().add("Location", base() + "/gw");
            byte[] out = body.getBytes();
            ex.sendResponseHeaders(path.equals("/start") && b.size() == 0 ? 302 : 200, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        });
        server.start();
        RetryAndRedirectInterceptor chain = new RetryAndRedirectInterceptor();
        chain.setNext(new HttpInterceptor());
        chain.intercept(request(base() + "/start", "t1"), recorder, new RequestContext());
        // The redirect is followed with a GET, then /gw's answer is posted back to /start; an
        // empty body shows as two spaces.
        assertEquals(Arrays.asList("GET /start  STD", "GET /gw  STD", "POST /start token STD"), seen);
        assertEquals(200, ((Chain) result[0]).getStatusCode());
        assertEquals("done:token", ((Chain) result[0]).getBody());
        // The callback's URL is cleared once the chain finishes.
        assertNull(chain.callback.getUrl());
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void chainRetriesTwiceThenFailsAndRefusesRequestsThatAreNotExempt() throws Exception {
        // A port is bound and released at once, so nothing listens on it and every connect is
        // refused.
        ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = s.getLocalPort();
        s.close();
        RetryAndRedirectInterceptor chain = new RetryAndRedirectInterceptor();
        chain.setNext(new HttpInterceptor());
        app.quicklogin.request.NetworkMonitor req = request("http://127.0.0.1:" + port + "/x", "t1");
        chain.intercept(req, recorder, new RequestContext());
        assertEquals(102102, ((Failure) result[0]).code);
        // The first attempt and two retries all fail before the chain reports 102102.
        assertEquals(3, req.retryCount);

        // An empty trace id makes the request refused with 200025. The logReport and uniConfig
        // paths are exempt even with a null or empty trace id.
        chain.intercept(request("http://127.0.0.1:" + port + "/x", ""), recorder, null);
        assertEquals(200025, ((Failure) result[0]).code);
        assertTrue(request("http://h/logReport", null).isExempt());
        assertTrue(request("http://h/uniConfig", "").isExempt());
    }

    @Test
    public void wifiInterceptorSwitchesToCellularOnlyWhenAsked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkHelper.getInstance(app);
        final List<app.quicklogin.request.NetworkMonitor> passed = new ArrayList<>();
        final CountDownLatch[] done = {new CountDownLatch(1)};
        ResultCallback wifi = new ResultCallback();
        // The next stage records each request it gets and answers 200 "ok" at once.
        wifi.setNext((req, cb, ctx) -> { passed.add(req); cb.onResponse(new Chain(200, null, "ok")); });
        InterceptorCallback cb = new InterceptorCallback() {
            @Override public void onResponse(Chain chain) { result[0] = chain; done[0].countDown(); }
            @Override public void onError(Failure failure) { result[0] = failure; done[0].countDown(); }
        };

        app.quicklogin.request.NetworkMonitor plain = request("http://h/a", "t");
        // A plain request passes straight on with no network set and no callback registered.
        wifi.intercept(plain, cb, null);
        assertEquals("ok", ((Chain) result[0]).getBody());
        assertNull(passed.get(0).getNetwork());
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());

        app.quicklogin.request.NetworkMonitor switching = request("http://h/b", "t");
        // Setting this flag is what makes the interceptor ask for a cellular network.
        switching.setCancelled(true);
        done[0] = new CountDownLatch(1);
        wifi.intercept(switching, cb, null);
        ConnectivityManager.NetworkCallback nc = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network cellular = ShadowNetwork.newInstance(7);
        // Only the first availability hands the request on; the count of passed requests below
        // shows one more, not two.
        nc.onAvailable(cellular);
        nc.onAvailable(cellular); // a second answer is ignored
        assertTrue(done[0].await(5, TimeUnit.SECONDS));
        assertEquals(2, passed.size());
        assertSame(cellular, passed.get(1).getNetwork());
        // The callback is released after the hand-on, not at once, so this polls for up to 2 s
        // (100 × 20 ms).
        for (int i = 0; i < 100 && !shadowOf(cm).getNetworkCallbacks().isEmpty(); i++) Thread.sleep(20);
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty()); // released after the hand-on

        done[0] = new CountDownLatch(1);
        wifi.intercept(switching, cb, null);
        // With no cellular network the request fails with 102508 and never reaches the next stage.
        shadowOf(cm).getNetworkCallbacks().iterator().next().onUnavailable();
        assertTrue(done[0].await(5, TimeUnit.SECONDS));
        assertEquals(102508, ((Failure) result[0]).code);
        assertEquals(2, passed.size());
    }

    @Test
    public void uiConfigBuilderSnapshotsAndLocalizes() {
        NetworkMonitor.RequestThrottle builder = new NetworkMonitor.RequestThrottle();
        builder.languageType = 2;
        builder.localizeCheckTip = true;
        builder.fullScreen = true;
        // Each build is a snapshot: the later builder changes leave the English config as it was.
        NetworkMonitor english = builder.toNetworkMonitor();
        builder.languageType = 1;
        builder.navColor = 5;
        NetworkMonitor traditional = builder.toNetworkMonitor();
        assertEquals("Login", english.getLoginButtonText());
        assertEquals("Please check to agree to the terms of service", english.getCheckTipText());
        assertEquals("\u672c\u6a5f\u865f\u78bc\u767b\u9304", traditional.getLoginButtonText());
        assertTrue(english.isFullScreen());
        // Unset, the nav colour defaults to -16742704 and the nav layout to -1; a colour set on
        // the builder is used as given.
        assertEquals(-16742704, english.getNavColor());
        assertEquals(5, traditional.getNavColor());
        assertEquals(-1, english.getNavLayoutResId());

        // With localizing off, the given button text is used, and a check tip with no text of its
        // own is null.
        builder.localizeLoginButtonText = false;
        builder.loginButtonText = "Go";
        builder.localizeCheckTip = false;
        NetworkMonitor custom = builder.toNetworkMonitor();
        assertEquals("Go", custom.getLoginButtonText());
        assertNull(custom.getCheckTipText());
    }

    /** Clause spans: colour from the held UI config, successive matches, a click opens the page. */
    @Test
    public void clauseSpansOpenThePrivacyPage() {
        NetworkMonitor.RequestThrottle builder = new NetworkMonitor.RequestThrottle();
        // The span colour is read from the config held by AppConfigHolder, so it is set there
        // before the spans are made.
        builder.privacyClauseColor = 0xff112233;
        builder.languageType = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfigHolder.getInstance(activity).setAuthPageConfig(builder.toNetworkMonitor());
        WebDialog first = new WebDialog(activity, 0, "First", "http://127.0.0.1/1");
        WebDialog terms = new WebDialog(activity, 0, "", "http://127.0.0.1/terms");
        WebDialog terms2 = new WebDialog(activity, 0, "T2", "http://127.0.0.1/t2");
        // "X" is at 6, the first "B" at 9 and the second at 15. Each name is searched from after
        // the previous match, so the two Bs get separate spans.
        String text = "Agree X, B and B";
        SpannableString sp = ClauseUtils.createClauseSpan(activity, text, "X", first,
                new ArrayList<>(Arrays.asList(terms, terms2)), new ArrayList<>(Arrays.asList("B", "B")));
        ClickableSpan[] spans = sp.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        int[] starts = new int[3];
        for (ClickableSpan s : spans) {
            if (sp.getSpanStart(s) == 6) starts[0] = 1;
            if (sp.getSpanStart(s) == 9) starts[1] = 1;
            if (sp.getSpanStart(s) == 15) starts[2] = 1;
        }
        assertArrayEquals(new int[] {1, 1, 1}, starts);
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        assertEquals(0xff112233, paint.getColor());

        ClickableSpan second = sp.getSpans(9, 10, ClickableSpan.class)[0];
        // The span at 9 opens the first terms dialog. Its empty title is replaced by the default
        // English title, and the second dialog stays closed.
        second.onClick(null);
        assertTrue(terms.isShowing());
        assertEquals("http://127.0.0.1/terms", ((ShadowWebView) shadowOf(terms.webView)).getLastLoadedUrl());
        TextView title = (TextView) ((android.view.ViewGroup) terms.container.getChildAt(0)).getChildAt(0);
        assertEquals("Terms of Service", title.getText().toString());
        assertFalse(terms2.isShowing());
    }

    @Test
    public void configManagerRegistersKeepsAndClearsTheLocalConfig() throws Exception {
        // hashKey gives 32 lowercase hex digits, and an empty key stays empty.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", KeyHasher.hashKey("abc"));
        assertEquals("", KeyHasher.hashKey(""));
        Context app = RuntimeEnvironment.getApplication();
        sdk.login.core.config.manager.NetworkMonitor manager = sdk.login.core.config.manager.NetworkMonitor.getInstance(app);
        assertTrue(manager.getAuthCallback().values.isEmpty());

        // The config is stored and also saved, with the version written under a hashed key.
        manager.notifyInterceptor(new ConfigHandler(new JSONObject("{\"host\":\"127.0.0.1\"}")));
        assertEquals("127.0.0.1", manager.getAuthCallback().values.get("host"));
        // getAuthCallback hands out a copy, so clearing it leaves the stored values intact.
        manager.getAuthCallback().values.clear(); // only a copy
        assertEquals("127.0.0.1", manager.getAuthCallback().values.get("host"));
        assertEquals("quick_login_android_5.9.6", app.getSharedPreferences("ssoconfigs", 0)
                .getString(KeyHasher.hashKey("sdk_config_version"), null));

        // A fresh instance reloads the saved config when the saved version matches.
        sdk.login.core.config.manager.NetworkMonitor.instance = null;
        manager = sdk.login.core.config.manager.NetworkMonitor.getInstance(app);
        assertEquals("127.0.0.1", manager.getAuthCallback().values.get("host"));

        // A saved version that differs makes the next instance drop the saved config and clear
        // both keys.
        SpConfig.putString("sdk_config_version", "quick_login_android_5.9.5");
        sdk.login.core.config.manager.NetworkMonitor.instance = null;
        manager = sdk.login.core.config.manager.NetworkMonitor.getInstance(app);
        assertTrue(manager.getAuthCallback().values.isEmpty());
        assertEquals("", SpConfig.getString("sdk_config", ""));
        assertEquals("", SpConfig.getString("sdk_config_version", ""));
    }
}
