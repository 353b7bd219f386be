/*
 * Maps a Date to epoch milliseconds as a Long and back.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements Deserializer, Serializer {
    @Override
    public final Object serialize(Object obj) {
        return Long.valueOf(((Date) obj).getTime());
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // The input must be a Long, and the result is always a plain java.util.Date, even for
        // subclasses that supports accepts.
        return new Date(((Long) obj).longValue());
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}
