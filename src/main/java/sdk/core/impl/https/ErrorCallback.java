package sdk.core.impl.https;

import O0o0ou16fO0o0ou37bu16f.u65deu838du7661;
import O0o0ou16fO0o0ou37bu16f.u764eu8e91u9078u7181;
import O0o0ou16fO0o0ou37bu16f.u97d0u722eu5e40u6096u7f64u5669u94bcu9051u676fu76c7;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Wraps one shared builder, so every setter call mutates the same state that build() later reads.
 */
public class ErrorCallback {
    public u764eu8e91u9078u7181.u523bu69d2u5531u9567u8a74 clientBuilder = new u764eu8e91u9078u7181.u523bu69d2u5531u9567u8a74();

    public u764eu8e91u9078u7181 build() {
        return clientBuilder.I1I();
    }

    public ErrorCallback addInterceptor(u97d0u722eu5e40u6096u7f64u5669u94bcu9051u676fu76c7 interceptor) {
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        clientBuilder.IL1Iii(interceptor);
        return this;
    }

    public u764eu8e91u9078u7181 buildWithTimeout(long timeout, TimeUnit unit) {
        // Applies one timeout to all three phases before building; the arguments here match
        // setConnectTimeout, setWriteTimeout and setReadTimeout.
        clientBuilder.I丨L(timeout, unit);
        clientBuilder.Ilil(timeout, unit);
        clientBuilder.iI丨LLL1(timeout, unit);
        return clientBuilder.I1I();
    }

    public ErrorCallback setOptions(u65deu838du7661 options) {
        clientBuilder.ILil(options);
        return this;
    }

    /**
     * Timeout is taken in milliseconds, unlike buildWithTimeout which takes an explicit unit.
     */
    public ErrorCallback setConnectTimeout(long timeout) {
        clientBuilder.I丨L(timeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ErrorCallback setReadTimeout(long timeout) {
        clientBuilder.iI丨LLL1(timeout, TimeUnit.MILLISECONDS);
        return this;

    }

    public ErrorCallback setWriteTimeout(long timeout) {
        clientBuilder.Ilil(timeout, TimeUnit.MILLISECONDS);
        return this;
    }

    public ErrorCallback setSslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        // A NoSuchMethodError is caught and only logged, so the builder keeps its default SSL
        // setup and the caller still gets this back.
        try {
            clientBuilder.l丨Li1LL(sslSocketFactory, trustManager);
        } catch (NoSuchMethodError e) {
            Log.d("OKHttpBuilder", "use default ssl");
        }
        return this;
    }
}
