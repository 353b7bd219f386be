/*
 * Reads a Set from an instance of class a by converting each element with the set's declared
 * element type.
 */
package sdk.module.security.module.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetAdapter implements Deserializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) obj;
        // Duplicate converted elements collapse, and the result is a HashSet whatever Set subtype
        // was asked for.
        HashSet hashSet = new HashSet();
        // A raw Set has no type argument, so its elements convert as Object, while Set<Date>
        // converts them as Date.
        Type type2 = Object.class;
        if (type instanceof ParameterizedType) {
            type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        for (int i = 0; i < array.a(); i++) {
            hashSet.add(JsonDecoder.convert(array.a(i), type2));
        }
        return hashSet;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }
}
