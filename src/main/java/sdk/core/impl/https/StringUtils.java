package sdk.core.impl.https;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class StringUtils {

    public static boolean isEmpty(String value) {
        // Only null and "" count as empty; whitespace such as " " does not.
        return value == null || value.isEmpty();
    }

    /**
     * The class behind a type: List<String> gives List; any other kind of type is refused.
     */
    public static Class<?> getRawClass(Type type) {
        // Only one level is unwrapped. A generic array or wildcard type reaches the exception.
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        throw new IllegalArgumentException("no raw class for " + type);
    }
}
