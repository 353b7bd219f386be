package sdk.core.impl.https;

import O0o0ou16fO0o0ou37bu16f.u550cu6a45u549f;
import O0o0ou16fO0o0ou37bu16f.u7931u5484u9811;

import java.io.IOException;

public abstract class HttpsBody<T> {
    public T body;

    /**
     * Each subclass returns a builder prepared from body; RequestBody also attaches a converted
     * payload.
     */
    public abstract u550cu6a45u549f.u808cu7ded createBody();
    
    public static class Direct<T> extends HttpsBody<T> {
        public Direct(T body) {
            this.body = body;
        }

        @Override
        public u550cu6a45u549f.u808cu7ded createBody() {
            // Uses the body only to assemble the builder and attaches no converted payload.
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
        public u550cu6a45u549f.u808cu7ded createBody() {
            u550cu6a45u549f.u808cu7ded builder = RequestAssembler.of(body).toBuilder();
            try {
                // A null converterFactory throws NullPointerException here, before the
                // IllegalArgumentException check.
                Converter<T, u7931u5484u9811> bodyAdapter = converterFactory.requestBodyConverter();
                if (bodyAdapter == null) {
                    throw new IllegalArgumentException("RequestBodyAdapter should not be null.");
                }
                // requestBodyConverter is called a second time here, so the adapter that was
                // checked is not necessarily the one used.
                u7931u5484u9811 rb = converterFactory.requestBodyConverter().convert(body);
                return setBody(builder, rb);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Subclasses override this to choose which builder method receives the converted body.
         */
        public u550cu6a45u549f.u808cu7ded setBody(u550cu6a45u549f.u808cu7ded builder, u7931u5484u9811 rb) {
            return builder.l丨Li1LL(rb);
        }
    }

    /**
     * Differs from RequestBody only in the builder method setBody uses to attach the payload.
     */
    public static class NetworkMonitor<T> extends RequestBody {

        public NetworkMonitor(Object body, Converter.Factory converterFactory) {
            super(body, converterFactory);
        }

        @Override
        public u550cu6a45u549f.u808cu7ded setBody(u550cu6a45u549f.u808cu7ded builder, u7931u5484u9811 rb) {
            return builder.iI丨LLL1(rb);
        }
    }
}
