/*
 * Static reflection helpers: one reduces a Type to its raw Class, the other tells whether a class
 * counts as a simple value type.
 */
package com.sdk.json.sdk.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    public static Class<?> getRawClass(Type type) {
        // Unwraps parameterized types until a Class remains, so List<String> yields List.class,
        // while type variables, wildcards and generic array types throw.
        while (!(type instanceof Class)) {
            if (!(type instanceof ParameterizedType)) {
                throw new IllegalArgumentException("TODO");
            }
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class) type;
    }

    public static boolean isPrimitiveOrWrapper(Class<?> cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        // String, and Void below, count alongside primitives and their wrappers, and a null class
        // throws NullPointerException at isPrimitive.
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        if (cls.equals(Void.class)) {
            return true;
        }
        return false;
    }
}
