package sdk.module.security.module.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

import com.sdk.json.sdk.reflect.TypeUtils;

/**
 * Converts between maps and the JSON object type b; keys travel as strings.
 */
public final class ValueAdapter implements Serializer, Deserializer {
    @Override
    public final boolean supports(Class<?> cls) {
        return Map.class.isAssignableFrom(cls);
    }

    @Override
    public final Object serialize(Object obj) {
        // A TreeMap, so keys come out sorted, e.g. {b=1, a=2} gives {a=2, b=1}. Keys pass through
        // String.valueOf, so 1 and "1" land on one entry.
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
            map.put(String.valueOf(entry.getKey()), JsonEncoder.toSerializable(entry.getValue()));
        }
        return map;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Only exactly b is taken; a subclass or any other form gives null.
        if (!obj.getClass().equals(b.class)) {
            return null;
        }
        b json = (b) obj;
        // For Map<K, V> the values are converted to V, and for a raw Map to Object.
        Type valueType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        Class<?> rawClass = TypeUtils.getRawClass(type);
        // A declared type that HashMap fits, such as Map, gets a HashMap. Others, such as
        // SortedMap, get a TreeMap.
        Map<Object, Object> map = rawClass.isAssignableFrom(HashMap.class) ? new HashMap<>() : new TreeMap<>();
        Iterator<?> keys = json.a();
        while (keys.hasNext()) {
            // Keys always come back as strings, whatever key type the Map declares.
            String key = String.valueOf(keys.next());
            map.put(key, JsonDecoder.convert(json.a(key), valueType));
        }
        return map;
    }
}
