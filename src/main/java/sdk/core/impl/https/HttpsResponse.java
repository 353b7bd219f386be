/*
 * Wraps an OkHttp Response, which may be null, and exposes its status, success flag, error text,
 * body text and a typed body conversion. A null response reads as code -1, not successful, and an
 * empty body string. Conversion takes a response-body converter from the given factory, or from a
 * JSON default. When conversion yields null, it returns a new instance of the target class
 * instead.
 */
package sdk.core.impl.https;

import app.core.net.http.converter.JsonConverterFactory;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class HttpsResponse {

    public Response rawResponse;

    /**
     * Only rawResponse is stored; the flag and code arguments are not kept, so getCode reads the
     * code from the response itself.
     */
    public HttpsResponse(boolean isNetworkAvailable, int code, Response rawResponse) {
        this.rawResponse = rawResponse;
    }

    public int getCode() {
        return rawResponse != null ? rawResponse.code() : -1;
    }

    /**
     * A null factory falls back to JsonConverterFactory.
     */
    public <T> T convert(Class<T> clazz, Converter.Factory converterFactory) {
        Converter<ResponseBody, T> bodyAdapter;
        if (converterFactory == null) {
            bodyAdapter = new JsonConverterFactory().responseBodyConverter(clazz);
        } else {
            bodyAdapter = converterFactory.responseBodyConverter(clazz);
        }
        if (bodyAdapter != null) {
            T value = null;
            try {
                value = bodyAdapter.convert(rawResponse.body());
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                // Fall back to a fresh instance when nothing was converted.
                if (value == null) {
                    try {
                        // Needs an accessible no-argument constructor on clazz; otherwise the
                        // reflective exception is rethrown unchecked.
                        value = clazz.newInstance();
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (java.lang.InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return value;
        } else {
            throw new IllegalArgumentException("ResponseBodyAdapter should not be null.");
        }
    }

    public String getErrorMessage() {
        if (!isSuccess()) {
            // Returns null when the call succeeded; otherwise the response's status message, or a
            // fixed text when there is no response.
            return rawResponse == null ? "rawResponse is null" : rawResponse.message();
        }
        return null;
    }

    public boolean isSuccess() {
        return rawResponse != null && rawResponse.isSuccessful();
    }

    public String getBodyString() {
        try {
            // Calling string() consumes the OkHttp body, so the body cannot be read again
            // afterwards, whether by convert or by a second call here.
            return rawResponse == null || rawResponse.body() == null ? "" : rawResponse.body().string();
        } catch (IOException e) {
            return "";
        }
    }
}
