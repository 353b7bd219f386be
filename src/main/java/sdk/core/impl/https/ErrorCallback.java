/*
 * Wraps one mutable OkHttpClient.Builder behind chainable setters for interceptors, authenticator,
 * timeouts and TLS, and builds clients from it. Each setter returns this so calls can be chained.
 * Every build reads the builder's current state, so settings made before one build carry over into
 * later clients.
 */
package sdk.core.impl.https;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class ErrorCallback {
    /**
     * Public and shared by all methods, so changes made directly on it also appear in the next
     * build.
     */
    public OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    public OkHttpClient build() {
        return clientBuilder.build();
    }

    public ErrorCallback addInterceptor(Interceptor interceptor) {
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        clientBuilder.addInterceptor(interceptor);
        return this;
    }

    /**
     * Applies one value to the connect, write and read timeouts; 10 with SECONDS gives each a
     * ten-second limit, and these stay set for later builds.
     */
    public OkHttpClient buildWithTimeout(long timeout, TimeUnit unit) {
        clientBuilder.connectTimeout(timeout, unit);
        clientBuilder.writeTimeout(timeout, unit);
        clientBuilder.readTimeout(timeout, unit);
        return clientBuilder.build();
    }

    public ErrorCallback setOptions(Authenticator options) {
        clientBuilder.authenticator(options);
        return this;
    }

    /**
     * The unit is fixed to milliseconds here, so 5000 means five seconds; the read and write
     * setters below work the same way.
     */
    public ErrorCallback setConnectTimeout(long timeout) {
        clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ErrorCallback setReadTimeout(long timeout) {
        clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        return this;

    }

    public ErrorCallback setWriteTimeout(long timeout) {
        clientBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ErrorCallback setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        try {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (NoSuchMethodError e) {
            Log.d("OKHttpBuilder", "use default ssl");
        }
        return this;
    }
}
