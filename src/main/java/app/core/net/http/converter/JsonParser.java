/*
 * Turns JSON text back into Java values by reflection, guided by a target Type. parseValue handles
 * collections, maps and arrays by reading a JSONArray or JSONObject and recursing on each
 * element's text with the element type. Any other type goes to parsePrimitive, which parses
 * numbers, booleans, chars, enums and strings and hands anything else to parseObject. parseObject
 * creates the class through its no-argument constructor and fills declared fields, up the class
 * hierarchy, from matching JSON keys, again through parseValue with each field's generic type.
 * Elements travel as strings throughout, so nested containers are re-parsed at each level.
 */
package app.core.net.http.converter;

import sdk.core.impl.https.StringUtils;

import com.huawei.agconnect.https.annotation.Result;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    public static Object parseValue(String json, Type type) throws IllegalAccessException, JSONException, InstantiationException {
        Object obj;
        // When StringUtils.isEmpty reports the text as empty, null is returned and nothing is
        // parsed.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        Class<?> clazz = StringUtils.getRawClass(type);
        if (isCollectionClass(clazz)) {
            obj = newInstanceOf(clazz);
            Collection collection = (Collection) obj;
            // The type must be parameterized, such as List<Integer>, so that the element type can
            // be read; a raw collection type fails this cast.
            Type actualType = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = new JSONArray(json);
            for (int i = 0, total = array.length(); i < total; i++) {
                // optString yields each element as text, which is parsed again for the element
                // type; for [1,2] into List<Integer>, "1" and "2" become 1 and 2, and nested
                // arrays or objects come back as their JSON text.
                String s = array.optString(i);
                collection.add(parseValue(s, actualType));
            }
        } else if (isMapClass(clazz)) {
            obj = newInstanceOf(clazz);
            Map map = (Map) obj;
            ParameterizedType parameterizedType = (ParameterizedType) type;

            // Only the value type argument is used; keys stay as the JSON key strings.
            Type actualType = parameterizedType.getActualTypeArguments()[1];
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.optString(key);
                Object valueOfMap = parseValue(value, actualType);
                map.put( key, valueOfMap);
            }
        } else if (clazz.isArray()) {
            Class<?> componentType = clazz.getComponentType();
            JSONArray array = new JSONArray(json);
            int len = array.length();
            // Array.newInstance also builds primitive arrays, and Array.set unboxes each parsed
            // element into them, so [1,2] can fill an int[].
            obj = Array.newInstance(componentType, len);
            for (int i = 0; i < len; i++) {
                Array.set(obj, i, parseValue(array.optString(i), componentType));
            }
        } else {
            obj = parsePrimitive(json, clazz);
        }
        return obj;
    }

    // Interfaces are replaced by their usual implementations before instantiation.
    public static Object newInstanceOf(Class<?> clazz) throws IllegalAccessException, InstantiationException, JSONException {
        if (clazz.isInterface()) {
            if (clazz.equals(List.class)) {
                clazz = ArrayList.class;
            } else if (clazz.equals(Set.class)) {
                clazz = HashSet.class;
            } else if (clazz.equals(Map.class)) {
                clazz = HashMap.class;
            } else {
                // Interfaces other than List, Set and Map are rejected; classes must also have an
                // accessible no-argument constructor for newInstance.
                throw new JSONException("the type of " + clazz + "cannot be interface");
            }
        }

        return clazz.newInstance();
    }

    public static boolean isMapClass(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) throws JSONException, IllegalAccessException, InstantiationException {
        // The no-argument constructor supplies the object, so fields missing from the JSON keep
        // whatever that constructor sets.
        T entity = clazz.newInstance();
        JSONObject jsonObject = new JSONObject(json);
        do {
            Field[] fields = clazz.getDeclaredFields();
            if (fields.length > 0) {
                for (final Field field : fields) {
                    String name = field.getName();
                    // The Java name is tried first and the Result value only when that key is
                    // missing; a field userId marked Result("user_id") reads user_id only if the
                    // JSON has no userId key.
                    if (!jsonObject.has(name) && field.isAnnotationPresent(Result.class)) {
                        name = field.getAnnotation(Result.class).value();
                    }
                    if (jsonObject.has(name)) {
                        if (!field.isAccessible()) {
                            AccessController.doPrivileged(new PrivilegedAction() {
                                @Override
                                public Object run() {
                                    field.setAccessible(true);
                                    return null;
                                }
                            });
                        }
                        // The raw value is taken as text and re-parsed by the field's generic
                        // type; a null result leaves the field untouched.
                        Object value = parseValue(jsonObject.optString(name), field.getGenericType());
                        if (value != null) {
                            field.set(entity, value);
                        }
                    }
                }
            }
            clazz = (Class<T>) clazz.getSuperclass();
        } while (clazz != null && clazz != Object.class);
        return entity;
    }

    public static boolean isBooleanClass(Class<?> clazz) {
        return clazz == boolean.class || clazz == Boolean.class;

    }

    // Unparseable numbers fall back to zero of the field's type.
    public static Object parsePrimitive(String value, Type type) throws IllegalAccessException, JSONException, InstantiationException {
        Object out = null;
        Class<?> clazz = StringUtils.getRawClass(type);
        if (isIntClass(clazz)) {
            try {
                out = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                out = 0;
            }
        } else if (isDoubleClass(clazz)) {
            try {
                out = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                out = 0d;
            }
        } else if (isFloatClass(clazz)) {
            try {
                out = Float.parseFloat(value);
            } catch (NumberFormatException e) {
                out = 0f;
            }
        } else if (isBooleanClass(clazz)) {
            // parseBoolean is true only for the text true in any letter case; anything else,
            // including "1", gives false.
            out = Boolean.parseBoolean(value);
        } else if (isLongClass(clazz)) {
            try {
                out = Long.parseLong(value);
            } catch (NumberFormatException e) {
                out = 0L;
            }
        } else if (clazz == short.class || clazz == Short.class) {
            try {
                out = Short.parseShort(value);
            } catch (NumberFormatException e) {
                out = (short) 0;
            }
        } else if (clazz == byte.class || clazz == Byte.class) {
            try {
                out = Byte.parseByte(value);
            } catch (NumberFormatException e) {
                out = (byte) 0;
            }
        } else if (clazz == char.class || clazz == Character.class) {
            // Only the first character is kept, so "abc" gives 'a'.
            out = value.charAt(0);
        } else if (clazz.isEnum()) {
            // The text must match a constant name exactly, or Enum.valueOf throws
            // IllegalArgumentException.
            out = Enum.valueOf((Class<Enum>) clazz, value);
        } else if (isStringClass(clazz)) {
            // Both the text null and an empty value become the empty string.
            if (isNullString(value)) {
                out = "";
            } else {
                out = String.valueOf(value);
            }
        } else {
            // Any other class is treated as a JSON object and filled field by field, which
            // recurses back into parseValue.
            out = parseObject(value, clazz);
        }
        return out;
    }

    public static boolean isFloatClass(Class<?> clazz) {
        return clazz == float.class || clazz == Float.class;
    }

    public static boolean isNullString(String value) {
        if ("null".equals(value) || StringUtils.isEmpty(value)) {
            return true;
        }
        return false;
    }

    public static boolean isIntClass(Class<?> clazz) {
        return clazz == int.class || clazz == Integer.class;
    }

    public static boolean isDoubleClass(Class<?> clazz) {
        return clazz == double.class || clazz == Double.class;
    }

    public static boolean isStringClass(Class<?> clazz) {
        return clazz == String.class;
    }


    public static boolean isCollectionClass(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    public static boolean isLongClass(Class<?> clazz) {
        return clazz == long.class || clazz == Long.class;
    }

}
