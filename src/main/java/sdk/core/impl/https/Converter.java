/*
 * Defines a fallible type conversion and a base factory that hands out request-body and
 * response-body converters for the HTTP layer.
 */
package sdk.core.impl.https;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;

public interface Converter<From, To> {

    To convert(From from) throws IOException;


    class Factory {

        // Concrete factories override both converters.
        public <F> Converter<F, RequestBody> requestBodyConverter() {
            // The base factory offers no converter: throwing a null reference raises a
            // NullPointerException for any caller that reaches it.
            throw null;
        }

        public <T> Converter<ResponseBody, T> responseBodyConverter(Class<T> clazz) {
            throw null;
        }
    }

}
