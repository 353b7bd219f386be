package com.sdk.network.core.pipeline.interceptor;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.quicklogin.http.Chain;
import app.quicklogin.http.Failure;
import app.quicklogin.http.InterceptorCallback;
import app.quicklogin.request.NetworkMonitor;
import app.sdk.util.util.pkg.SdkLogger;
import sdk.quicklogin.core.net.RequestContext;

/**
 * Last link of the chain: sends the request over HTTP, on the network bound to it if there is
 * one, and answers with the response or with failure 102102 when the connection fails.
 */
public class HttpInterceptor implements Interceptor {

    @Override
    public void intercept(NetworkMonitor request, InterceptorCallback callback, RequestContext context) {
        HttpURLConnection conn = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it also
            // ends in failure 102102.
            URL url = new URL(request.getUrl());
            // Opening through the request's Network binds this connection to that network instead
            // of the default route.
            conn = (HttpURLConnection) (request.getNetwork() != null
                    ? request.getNetwork().openConnection(url) : url.openConnection());
            // redirects are followed by RetryAndRedirectInterceptor
            conn.setInstanceFollowRedirects(false);
            // Connect and read are bounded separately at 10 seconds each, so the whole exchange
            // can take longer than 10 seconds.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                // Headers with a null value are skipped.
                if (header.getValue() != null) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Only a non-empty body turns the request into a POST; otherwise the default GET is
            // sent.
            if (!TextUtils.isEmpty(request.getBody())) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                OutputStream out = conn.getOutputStream();
                out.write(request.getBody().getBytes("UTF-8"));
                out.close();
            }
            // For codes of 400 and up getInputStream throws, so the body comes from the error
            // stream; that stream may be null, which gives an empty body.
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                in.close();
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            callback.onResponse(new Chain(code, conn.getHeaderFields(), body.toString("UTF-8")));
        } catch (IOException e) {
            SdkLogger.error("HttpInterceptor", request.getUrl() + ": " + e);
            callback.onError(Failure.create(102102));
        } finally {
            // Runs on success and failure alike; conn is null only when opening the connection
            // failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
