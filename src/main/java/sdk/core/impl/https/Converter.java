package sdk.core.impl.https;

import O0o0ou16fO0o0ou37bu16f.u7931u5484u9811;
import O0o0ou16fO0o0ou37bu16f.u97b2u5187;

import java.io.IOException;

public interface Converter<From, To> {

    To convert(From from) throws IOException;


    /**
     * Both methods throw NullPointerException unless overridden.
     */
    class Factory {

        // Concrete factories override both converters.
        public <F> Converter<F, u7931u5484u9811> requestBodyConverter() {
            throw null;
        }

        public <T> Converter<u97b2u5187, T> responseBodyConverter(Class<T> clazz) {
            throw null;
        }
    }

}
