/*
 * Turns a payload into an OkHttp Request.Builder, and each subclass decides how the payload
 * becomes the request. Direct hands the payload to RequestAssembler unchanged. RequestBody also
 * converts the payload through a Converter.Factory and attaches the result as a POST.
 * NetworkMonitor follows the same path but overrides the setBody hook to send a PUT.
 */
package sdk.core.impl.https;

import okhttp3.Request;

import java.io.IOException;

public abstract class HttpsBody<T> {
    public T body;

    public abstract Request.Builder createBody();
    
    public static class Direct<T> extends HttpsBody<T> {
        public Direct(T body) {
            this.body = body;
        }

        @Override
        public Request.Builder createBody() {
            return RequestAssembler.of(body).toBuilder();
        }
    }

    public static class RequestBody<T> extends HttpsBody<T> {

        public Converter.Factory converterFactory;

        public RequestBody(T body, Converter.Factory converterFactory) {
            init(body, converterFactory);
        }

        public final void init(T body, Converter.Factory converterFactory) {
            this.body = body;
            this.converterFactory = converterFactory;
        }

        @Override
        public Request.Builder createBody() {
            // The payload first yields a builder through RequestAssembler; the converted body is
            // then attached to that builder by setBody.
            Request.Builder builder = RequestAssembler.of(body).toBuilder();
            try {
                Converter<T, okhttp3.RequestBody> bodyAdapter = converterFactory.requestBodyConverter();
                // A factory that returns a null converter is rejected before conversion; an
                // IOException from conversion is rethrown unchecked.
                if (bodyAdapter == null) {
                    throw new IllegalArgumentException("RequestBodyAdapter should not be null.");
                }
                okhttp3.RequestBody rb = converterFactory.requestBodyConverter().convert(body);
                return setBody(builder, rb);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Hook that chooses the HTTP method; the default sends the converted body as POST.
         */
        public Request.Builder setBody(Request.Builder builder, okhttp3.RequestBody rb) {
            return builder.post(rb);
        }
    }

    public static class NetworkMonitor<T> extends RequestBody {

        public NetworkMonitor(Object body, Converter.Factory converterFactory) {
            super(body, converterFactory);
        }

        @Override
        public Request.Builder setBody(Request.Builder builder, okhttp3.RequestBody rb) {
            return builder.put(rb);
        }
    }
}
