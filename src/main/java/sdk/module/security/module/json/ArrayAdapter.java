/*
 * Converts object arrays to lists and back: serialize encodes each element via JsonEncoder, and
 * deserialize rebuilds a typed array from an instance of class a, converting each element via
 * JsonDecoder.
 */
package sdk.module.security.module.json;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.alipay.a;

public final class ArrayAdapter implements Deserializer, Serializer {
    @Override
    public final Object serialize(Object obj) {
        Object[] objArr = (Object[]) obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : objArr) {
            arrayList.add(JsonEncoder.toSerializable(obj2));
        }
        return arrayList;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // The class must match exactly, so any other input, subclasses of a included, yields null.
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) obj;
        if (!(type instanceof GenericArrayType)) {
            Class cls = (Class) type;
            Class<?> componentType = cls.getComponentType();
            int length = array.a();
            // For String[] this builds a String array of the same length, and for int[] Array.set
            // unwraps each converted wrapper value.
            Object newInstance = Array.newInstance(componentType, length);
            for (int i = 0; i < length; i++) {
                Array.set(newInstance, i, JsonDecoder.convert(array.a(i), componentType));
            }
            return newInstance;
        }
        throw new IllegalArgumentException("Does not support generic array!");
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return cls.isArray();
    }
}
