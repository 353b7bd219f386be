/*
 * Writes an enum as its constant name and reads it back by that name.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Type;

public final class EnumAdapter implements Deserializer, Serializer {
    @Override
    public final Object serialize(Object obj) {
        return ((Enum) obj).name();
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Matching is exact and case-sensitive, an unknown name throws IllegalArgumentException,
        // and type must be a Class.
        return Enum.valueOf((Class) type, obj.toString());
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }
}
