package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import O0o0ou16fO0o0ou37bu16f.u7931u5484u9811;
import O0o0ou16fO0o0ou37bu16f.u97b2u5187;

/**
 * Pairs the JSON request body converter with a class-based response converter.
 */
public class JsonConverterFactory extends Converter.Factory {
    @Override
    public <F> Converter<F, u7931u5484u9811> requestBodyConverter() {
        return new JsonRequestConverter<>();
    }

    @Override
    public <T> Converter<u97b2u5187, T> responseBodyConverter(Class<T> clazz) {
        return new ClassProvider<>(clazz);
    }
}
