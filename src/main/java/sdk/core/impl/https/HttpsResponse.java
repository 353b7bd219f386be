package sdk.core.impl.https;

import app.core.net.http.converter.ProviderFactory;

import O0o0ou16fO0o0ou37bu16f.u7d8fu727du8eb5u7cfdu7a30u70f3u4fe0u57b3u8968u6348u684fu9dcb;
import O0o0ou16fO0o0ou37bu16f.u97b2u5187;

import java.io.IOException;

public class HttpsResponse {

    public u7d8fu727du8eb5u7cfdu7a30u70f3u4fe0u57b3u8968u6348u684fu9dcb rawResponse;

    /**
     * The flag and code are not stored; getCode reads the code from rawResponse instead.
     */
    public HttpsResponse(boolean isNetworkAvailable, int code, u7d8fu727du8eb5u7cfdu7a30u70f3u4fe0u57b3u8968u6348u684fu9dcb rawResponse) {
        this.rawResponse = rawResponse;
    }

    public int getCode() {
        // Returns -1 when there is no raw response.
        return rawResponse != null ? rawResponse.I丨iL() : -1;
    }

    /**
     * A null factory falls back to ProviderFactory.
     */
    public <T> T convert(Class<T> clazz, Converter.Factory converterFactory) {
        Converter<u97b2u5187, T> bodyAdapter;
        if (converterFactory == null) {
            bodyAdapter = new ProviderFactory().responseBodyConverter(clazz);
        } else {
            bodyAdapter = converterFactory.responseBodyConverter(clazz);
        }
        if (bodyAdapter != null) {
            T value = null;
            try {
                // The conversion reads rawResponse with no null check, so a null rawResponse fails
                // here.
                value = bodyAdapter.convert(rawResponse.IL1Iii());
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                // Fall back to a fresh instance when nothing was converted.
                if (value == null) {
                    try {
                        // Requires clazz to have an accessible no-argument constructor; otherwise
                        // the failure is rethrown unchecked.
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
            // Returns null on success, so a non-null value signals failure.
            return rawResponse == null ? "rawResponse is null" : rawResponse.iIlLiL();
        }
        return null;
    }

    public boolean isSuccess() {
        return rawResponse != null && rawResponse.isSuccessful();
    }

    public String getBodyString() {
        try {
            // Never returns null: a missing response, a missing body or a read failure all give an
            // empty string.
            return rawResponse == null || rawResponse.IL1Iii() == null ? "" : rawResponse.IL1Iii().丨l丨();
        } catch (IOException e) {
            return "";
        }
    }
}
