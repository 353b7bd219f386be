/*
 * Factory that creates a fresh converter on every call: a JsonRequestConverter for outgoing
 * request bodies, and a ClassProvider built for the requested target class for incoming response
 * bodies.
 */
package app.core.lib.network.converter;

import app.core.net.http.converter.ClassProvider;
import app.core.net.http.converter.JsonRequestConverter;
import sdk.core.impl.https.Converter;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converter factory supplying request body and response body converters.
 */
public class ResultCallback extends Converter.Factory {

    @Override
    public <F> Converter<F, RequestBody> requestBodyConverter() {
        return new JsonRequestConverter<>();
    }

    @Override
    public <T> Converter<ResponseBody, T> responseBodyConverter(Class<T> type) {
        return new ClassProvider<>(type);
    }

}
