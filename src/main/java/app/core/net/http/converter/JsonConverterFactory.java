/*
 * Supplies JSON conversion both ways: request bodies go through JsonRequestConverter, and response
 * bodies go to a ClassProvider built with the requested class.
 */
package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class JsonConverterFactory extends Converter.Factory {
    @Override
    public <F> Converter<F, RequestBody> requestBodyConverter() {
        return new JsonRequestConverter<>();
    }

    @Override
    public <T> Converter<ResponseBody, T> responseBodyConverter(Class<T> clazz) {
        return new ClassProvider<>(clazz);
    }
}
