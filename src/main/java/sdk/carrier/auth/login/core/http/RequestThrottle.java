package sdk.carrier.auth.login.core.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.common.network.request.ApiResponse;
import app.sdk.core.common.network.request.RequestConfig;
import app.sdk.core.common.network.request.RequestExecutor;

/**
 * Posts a gateway request over the configured network and reads its JSON answer; a failed try is
 * repeated up to retryCount tries in all.
 */
public class RequestThrottle implements RequestExecutor {
    public final Context context;

    public RequestThrottle(Context context) {
        this.context = context;
    }

    @Override
    public ApiResponse execute(String url, String body, int retryCount, RequestConfig config, boolean isSync) {
        ApiResponse response = new ApiResponse();
        // Stops at the first success, so retryCount 3 means at most 3 posts. A retryCount of 0 or
        // less returns the untried response.
        for (int i = 0; i < retryCount && !response.success; i++) {
            response = post(url, body, config);
        }
        return response;
    }

    public ApiResponse post(String url, String body, RequestConfig config) {
        ApiResponse response = new ApiResponse();
        HttpURLConnection connection = null;
        try {
            URL target = new URL(url);
            // With config.network set, the socket goes over that network, for example the cellular
            // one from NetworkMonitor. Otherwise the default route is used.
            connection = (HttpURLConnection) (config.network != null
                    ? config.network.openConnection(target) : target.openConnection());
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            connection.setUseCaches(config.cacheEnabled);
            connection.setRequestMethod("POST");
            // Must be set before getOutputStream for the POST body to be sent.
            connection.setDoOutput(true);
            if (config.userAgent != null) {
                connection.setRequestProperty("User-Agent", config.userAgent);
            }
            if (config.headers != null) {
                for (Map.Entry<String, String> header : config.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Closing the stream before getResponseCode completes the body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            response.code = connection.getResponseCode();
            response.message = connection.getResponseMessage();
            // Any status other than 200 leaves success false, so execute tries again; message
            // keeps the status text.
            if (response.code == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // The loop ends when read returns -1 at end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                }
                // Decoded only after the whole read, so a multi-byte character split across
                // buffers stays whole. A body that is not JSON throws and counts as a failed try.
                response.body = new JSONObject(text.toString("UTF-8"));
                response.success = true;
            }
        } catch (Exception e) {
            // code may already hold the HTTP status when the failure came later.
            response.message = String.valueOf(e);
        } finally {
            if (connection != null) {
                // Runs on every path, failures included.
                connection.disconnect();
            }
        }
        return response;
    }
}
