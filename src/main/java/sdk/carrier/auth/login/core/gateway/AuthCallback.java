/*
 * Sends a signed gateway request for a login token and reports one outcome for it to a
 * ResultCallback. The request goes either straight out on the current network or, through a
 * NetworkMonitor, on a switched network using whatever time is left. startNetwork and
 * switchNetwork first fill the diagnostic record that CacheManager keeps under the platform name.
 * runAsync then wraps requestGpm in a DelayedTask whose doWork and onTimeout race, and a cancelled
 * flag on that task lets only the first of them report. The timedOut field links the race to
 * requestGpm, which reads it to skip its second request.
 */
package sdk.carrier.auth.login.core.gateway;

import sdk.carrier.auth.login.core.AppInfo;
import sdk.carrier.auth.login.core.AuthConfig;
import sdk.carrier.auth.login.core.ButtonStyle;
import sdk.carrier.auth.login.core.ResultCallback;
import sdk.core.internal.common.support.util.XorStringDecoder;
import sdk.account.api.core.auth.support.CacheManager;
import sdk.account.api.core.auth.support.EncodedStrings;
import sdk.carrier.auth.login.core.util.ErrorCodes;
import com.sdk.client.internal.core.report.ErrorCallback;
import sdk.account.api.core.auth.support.NetworkHelper;
import com.sdk.client.internal.core.report.SignedRequestBuilder;
import sdk.carrier.auth.login.core.util.RequestUtils;
import app.sdk.core.common.network.request.ApiResponse;
import app.sdk.core.common.network.request.DnsPrefetcher;
import app.sdk.core.common.network.request.RequestConfig;
import app.sdk.core.common.network.request.RequestExecutor;
import sdk.carrier.auth.login.core.http.RequestThrottle;
import sdk.core.internal.common.support.task.DelayedTask;
import sdk.core.internal.common.support.task.NetworkListener;

import android.content.Context;
import android.net.Network;
import android.os.Build;

import org.json.JSONObject;

public final class AuthCallback {

    /**
     * Tag passed to AppInfo.logError when requestGpm catches a Throwable.
     */
    public static final String TAG;

    static {
        TAG = "\u808c\u7ded";
    }

    public Context context;
    public String appId;
    public String token;
    /**
     * Set only by switchNetwork. It stays null after startNetwork, and cancelMonitor then does
     * nothing.
     */
    public NetworkMonitor monitor;
    /**
     * Written by onTimeout and read by requestGpm, both while holding this instance's lock. Once
     * true, any later successful first response in requestGpm skips the second request.
     */
    public boolean timedOut = false;

    public AuthCallback(Context context, String appId, String token) {
        this.context = context;
        this.appId = appId;
        this.token = token;
    }

    /**
     * Called from the monitor listeners and from the task when a network was passed in. The null
     * check covers calls made before any monitor exists.
     */
    public final void cancelMonitor() {
        if (monitor != null) {
            monitor.cancel();
        }
    }

    /**
     * Signs and sends the gateway request; when the first response succeeds and the task
     * has not timed out yet, the request is sent once more without the proxy settings.
     */
    public final JSONObject requestGpm(
            Context context,
            String appId,
            String token,
            String keyToken,
            AuthConfig callback,
            Network network,
            String path,
            String value,
            int validation
    ) {
        JSONObject body;
        try {
            // 1.timestamp
            long time = RequestUtils.getTimestamp(context);
            String url;
            String plain;
            // MODE_PROXY takes its host from NetworkHelper and uses the alternate signing call.
            // Every other mode uses the host from SignedRequestBuilder.getSdkVersionRaw and the
            // default signing call.
            if (validation == ButtonStyle.MODE_PROXY) {
                url = NetworkHelper.getHost(context);
                plain = SignedRequestBuilder.signWithContextAlt(context, appId, token, keyToken, time, "");
            } else {
                url = SignedRequestBuilder.getSdkVersionRaw();
                plain = SignedRequestBuilder.signWithContext(context, appId, token, keyToken, time, "");
            }
            // When a salt exists, the decoded placeholder in the chosen URL is replaced by it. The
            // fallback URL built later gets no salt replacement.
            if (NetworkHelper.getSalt() != null) {
                String placeholder = XorStringDecoder.xorDecode(EncodedStrings.ENCODED_2);
                url = url.replace(placeholder, NetworkHelper.getSalt());
            }
            // The signing result is JSON. Its "p" field is the body sent with both requests, and
            // its "k" field is kept for parseResponse. optString yields empty strings rather than
            // null when a field is missing.
            JSONObject signBody = new JSONObject(plain);
            String p = signBody.optString("p");
            String k = signBody.optString("k");
            RequestConfig.Builder builder = new RequestConfig.Builder();
            builder.setUrl(value);
            // The first request carries the DnsPrefetcher host and the decoded placeholder in its
            // proxy settings. The second request clears both.
            builder.setProxy(false, DnsPrefetcher.getHost(), XorStringDecoder.xorDecode(EncodedStrings.ENCODED_2));
            builder.setUserAgent(path);
            builder.setNetwork(network);
            builder.setConnectTimeout(AuthConfig.getConnectTimeout(callback));
            builder.setReadTimeout(AuthConfig.getReadTimeout(callback));
            RequestConfig config = builder.build();
            RequestExecutor executor = new RequestThrottle(context);
            ApiResponse response = executor.execute(url, p, 1, config, true);
            // 3.fallback to default config
            if (response.success) {
                boolean fildback = false;
                // Locks this AuthCallback, the same object onTimeout locks before calling
                // setTimedOut, so a timeout set on the task thread is seen here.
                synchronized (this) {
                    fildback = timedOut;
                }
                if (!fildback) {
                    builder.setCacheEnabled(true);
                    builder.setProxy(false, "", "");
                    RequestConfig config2 = builder.build();
                    String fallbackUrl = SignedRequestBuilder.getSdkVersion();
                    // A first response whose state is "2" makes the second request use the alternate
                    // substitution in the fallback URL.
                    if (response.state.equals("2")) {
                        String backupPlaceholder = XorStringDecoder.xorDecode(EncodedStrings.ENCODED_2);
                        String backupReplacement = XorStringDecoder.xorDecode(EncodedStrings.ENCODED_3);
                        fallbackUrl = fallbackUrl.replace(backupPlaceholder, backupReplacement);
                    }
                    // The second request reuses the same builder, so network, timeouts and user
                    // agent carry over. Only the proxy is cleared and the cache flag is set.
                    // Its response replaces the first one.
                    response = executor.execute(fallbackUrl, p, 1, config2, false);
                    // Status 1 is set on the record only when the second request was actually
                    // sent.
                    CacheManager.getOrCreate(path).setStatus(1);
                }
            }
            // Parses whichever response is current: the second one if it ran, otherwise the first.
            // The same k and network are used in both cases.
            body = RequestUtils.parseResponse(context, response, k, network, true, path);
            CacheManager.onResponse(path, body, p);
        } catch (Throwable e) {
            body = ErrorCodes.getErrorBody();
            ErrorCallback record = CacheManager.getOrCreate(path);
            record.addEvent("gpm ：" + e.getMessage());
            record.setResultType(80102);
            record.setApiName(XorStringDecoder.xorDecode(ErrorCodes.ENCODED_TAG));
            AppInfo.logError(TAG, "GPM Throwable", e);
        }
        return body;
    }

    public final void reportError(
            int errorCode,
            String message,
            String brand,
            long time,
            String packageName,
            ResultCallback callback
    ) {
        // Fills the record kept under the given key with the error code, message, time and an
        // extra event string, then marks it pending. The callback is optional; with null, only the
        // record changes.
        ErrorCallback record = CacheManager.getOrCreate(brand);
        record.setResultType(errorCode);
        record.setApiName(message);
        record.setStartTime(time);
        record.addEvent(packageName);
        CacheManager.markPending(brand);
        String error = ErrorCodes.getErrorMessage(errorCode, message, brand);
        if (callback != null) {
            callback.onResult(error);
        }
    }

    public void startNetwork(
            String brand,
            AuthConfig callback,
            int validation,
            ResultCallback listener
    ) {
        // The whole configured timeout becomes the task's budget, because no network switch time
        // has been spent yet.
        int timeout = AuthConfig.getTimeout(callback);
        String name = sdk.core.util.core.core.ErrorCallback.getPlatform();
        String packageName = sdk.core.util.core.core.ErrorCallback.getAppVersion(context);
        String type;
        type = RequestUtils.getRequestType(validation);
        ErrorCallback recordStart = CacheManager.getOrCreate(name);
        recordStart.setPackageName(packageName);
        recordStart.setRequestType(type);
        recordStart.setBrand(NetworkHelper.getBrand(context));
        recordStart.setOrigin(NetworkHelper.getOrigin(context));
        // Passing a null network means the task never calls cancelMonitor, which fits because no
        // monitor is started on this path.
        runAsync(brand, callback, null, listener, timeout, name, type, validation);
    }

    public void switchNetwork(
            String brand,
            AuthConfig callback,
            int validation,
            ResultCallback listener
    ) {
        int timeout = AuthConfig.getTimeout(callback);
        final String name = sdk.core.util.core.core.ErrorCallback.getPlatform();
        String packageName = sdk.core.util.core.core.ErrorCallback.getAppVersion(context);
        String value = RequestUtils.getRequestType(validation);
        ErrorCallback recordSubmit = CacheManager.getOrCreate(name);
        recordSubmit.setPackageName(packageName);
        recordSubmit.setRequestType(value);
        // The brand is the fixed string "BOTH" here, unlike startNetwork, which asks NetworkHelper
        // for it.
        recordSubmit.setBrand("BOTH");
        recordSubmit.setOrigin(NetworkHelper.getOrigin(context));
        // The Network-based listener path needs API 21 or higher. Older devices use
        // monitor.connect with a host instead.
        if (Build.VERSION.SDK_INT >= 21) {
            /* Android 5+ */
            monitor = new NetworkMonitor(context);
            monitor.setListener(new NetworkListener() {
                @Override
                public void onNetworkChanged(Network network, long consume) {
                    // consume is the time the switch took. For example, a timeout of 3000 with
                    // consume 800 leaves diff 2200, so the request runs with a 2200 ms budget. A
                    // consume of 2950 leaves 50, which falls to the else branch.
                    long diff = timeout - consume;
                    if (diff > 100) {
                        AuthCallback.runWithDelay(
                                AuthCallback.this, brand, callback, network, listener, diff, name, value,
                                validation
                        );
                    } else {
                        // With 100 ms or less left, no request is sent. The monitor is stopped and
                        // the listener receives the success message instead of a gateway body.
                        AuthCallback.cancelMonitor(AuthCallback.this);
                        AppInfo.log(name, ErrorCodes.getSuccessMessage(), listener);
                    }
                    // The switch duration is stored as the record's start time on both branches,
                    // after the task has been submitted.
                    CacheManager.getOrCreate(name).setStartTime(consume);
                }

                @Override
                public void onDelay(long m) {
                    AuthCallback.cancelMonitor(AuthCallback.this);
                    AuthCallback.fail(
                            AuthCallback.this, 80801, XorStringDecoder.xorDecode(ErrorCodes.ENCODED_TIMEOUT),
                            name, m, "", listener
                    );
                }

                @Override
                public void onComplete() {
                    AuthCallback.cancelMonitor(AuthCallback.this);
                    AuthCallback.fail(
                            AuthCallback.this, 80800, XorStringDecoder.xorDecode(ErrorCodes.ENCODED_ERROR),
                            name, 2500, "", listener
                    );
                }
            });
        } else {
            // On this branch no callback calls cancelMonitor. A null network is passed at 242, so
            // the task skips its own cancelMonitor call as well.
            monitor = new NetworkMonitor(context);
            String host = NetworkHelper.getHost(context);
            // Same salt substitution as in requestGpm, applied to the host handed to connect.
            if (NetworkHelper.getSalt() != null) {
                String placeholder = XorStringDecoder.xorDecode(EncodedStrings.ENCODED_2);
                host = host.replace(placeholder, NetworkHelper.getSalt());
            }
            monitor.connect(new NetworkListener() {
                @Override
                public void onNetworkChanged(Network network, long consume) {
                    long diff = timeout - consume;
                    if (diff > 100) {
                        AuthCallback.runWithDelay(
                                AuthCallback.this, brand, callback, null, listener, diff, name, value,
                                validation
                        );
                    } else {
                        AppInfo.log(name, ErrorCodes.getSuccessMessage(), listener);
                    }
                    CacheManager.getOrCreate(name).setStartTime(consume);
                }

                @Override
                public void onDelay(long m) {
                    AuthCallback.fail(
                            AuthCallback.this, 80801, XorStringDecoder.xorDecode(ErrorCodes.ENCODED_TIMEOUT),
                            name, m, "Switching network failed (4.x)", listener
                    );
                }

                @Override
                public void onComplete() {
                    AuthCallback.fail(
                            AuthCallback.this, 80800, XorStringDecoder.xorDecode(ErrorCodes.ENCODED_ERROR),
                            name, 2500, "Switching network timeout (4.x)", listener
                    );
                }
            }, host);
        }
    }

    public final void runAsync(
            String brand,
            AuthConfig callback,
            Network network,
            ResultCallback listener,
            long time,
            String packaging,
            String pkg,
            int validation
    ) {
        // DelayedTask receives the time budget. onTimeout runs when the budget ends before doWork
        // has reported.
        new sdk.core.internal.common.support.task.ResultCallback().submitTask(new DelayedTask(time) {

            @Override
            public void doWork() {
                // brand becomes the keyToken, packaging becomes the record key and user agent, and
                // pkg becomes the URL passed to setUrl.
                JSONObject result = AuthCallback.requestGpm(
                        AuthCallback.this,
                        AuthCallback.getContext(AuthCallback.this), AuthCallback.getAppId(AuthCallback.this),
                        AuthCallback.getToken(AuthCallback.this), brand, callback, network,
                        packaging, pkg, validation
                );
                // Locks the task itself, not AuthCallback. The isCancelled check together with
                // setCancelled(true) lets only the first of doWork and onTimeout report to the
                // listener.
                synchronized (this) {
                    if (!isCancelled()) {
                        setCancelled(true);
                        cancelPending();
                        AppInfo.log(packaging, result, listener);
                    }
                }
                // A non-null network means the task came from switchNetwork, so the monitor is
                // stopped once the request has finished.
                if (network != null) {
                    AuthCallback.cancelMonitor(AuthCallback.this);
                }
            }

            @Override
            public void onTimeout() {
                super.onTimeout();
                // The timedOut flag is set first, under AuthCallback's lock, so a requestGpm call
                // still in progress skips its second request.
                synchronized (AuthCallback.this) {
                    AuthCallback.setTimedOut(AuthCallback.this, true);
                }
                synchronized (this) {
                    // The timeout is reported with code 80000 only when doWork has not already
                    // delivered a result.
                    if (!isCancelled()) {
                        setCancelled(true);
                        AuthCallback.fail(
                                AuthCallback.this, 80000, XorStringDecoder.xorDecode(ErrorCodes.ENCODED_TASK_TIMEOUT),
                                packaging, 0, "", listener
                        );
                    }
                }
                if (network != null) {
                    AuthCallback.cancelMonitor(AuthCallback.this);
                }
            }
        });
    }

    /**
     * These static helpers forward to fields and instance methods so the anonymous task and
     * listener classes can reach them through an explicit instance.
     */
    public static String getAppId(AuthCallback bean) {
        return bean.appId;
    }

    public static String getToken(AuthCallback bean) {
        return bean.token;
    }

    public static Context getContext(AuthCallback bean) {
        return bean.context;
    }

    /**
     * Returns the value it stored. Callers take the lock themselves; this helper does no locking.
     */
    public static boolean setTimedOut(AuthCallback bean, boolean timedOut) {
        bean.timedOut = timedOut;
        return timedOut;
    }

    /**
     * Same parameters in the same order as the instance requestGpm, with the target instance
     * first.
     */
    public static JSONObject requestGpm(
            AuthCallback bean,
            Context context,
            String appId,
            String token,
            String keyToken,
            AuthConfig callback,
            Network network,
            String path,
            String value,
            int validation
    ) {
        return bean.requestGpm(
                context,
                appId,
                token,
                keyToken,
                callback,
                network,
                path,
                value,
                validation
        );
    }

    public static void cancelMonitor(AuthCallback bean) {
        bean.cancelMonitor();
    }

    /**
     * Forwards to runAsync; time is the remaining budget computed by the monitor listener.
     */
    public static void runWithDelay(
            AuthCallback bean,
            String brand,
            AuthConfig callback,
            Network network,
            ResultCallback listener,
            long time,
            String packaging,
            String pkg,
            int validation
    ) {
        bean.runAsync(brand, callback, network, listener, time, packaging, pkg, validation);
    }

    /**
     * Forwards to reportError; packaging is stored as the record's event text.
     */
    public static void fail(
            AuthCallback bean,
            int errorCode,
            String message,
            String brand,
            long time,
            String packaging,
            ResultCallback callback
    ) {
        bean.reportError(errorCode, message, brand, time, packaging, callback);
    }
}
