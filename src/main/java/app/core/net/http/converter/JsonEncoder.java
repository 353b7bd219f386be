/*
 * Serializes Java values to JSON text by hand, starting from valueToJson, which dispatches on the
 * runtime type. It handles null, strings, booleans, numbers, maps, collections, object arrays and
 * primitive arrays, and finally falls back to objectToJson. Containers and objects call
 * valueToJson again for each element, so nesting works to any depth. objectToJson reads fields by
 * reflection across the class hierarchy and names them through fieldName, which depends on
 * useAnnotations. Arrays, maps and objects append every item with a trailing comma and then
 * overwrite the last character with the closing bracket.
 */
package app.core.net.http.converter;

import sdk.core.impl.https.StringUtils;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;

public final class JsonEncoder {

    /**
     * When true, only fields with the Field annotation are written; when false, every declared
     * field is written under its Java name.
     */
    public boolean useAnnotations = true;

    /**
     * When true, object fields holding null are left out completely; map entries and array
     * elements are still written as null.
     */
    public boolean skipNulls = false;

    public JsonEncoder() {
        this(true);
    }

    public JsonEncoder(boolean useAnnotations) {
        this.useAnnotations = useAnnotations;
    }

    public final String arrayToJson(Object[] elements) throws JSONException {
        // The capacity of 16 chars per element is only a presize estimate, for example 48 for
        // three elements.
        StringBuilder sb = new StringBuilder(elements.length << 4);
        sb.append('[');
        for (Object element : elements) {
            // Each element is followed by a comma, which closeJson then turns into the closing
            // bracket.
            sb.append(valueToJson(element)).append(',');
        }
        return closeJson(sb);
    }

    /**
     * Called before each field read so that private fields can be read; setAccessible runs inside
     * doPrivileged and only when the field is not accessible yet.
     */
    public final void makeAccessible(final Field field) {
        if (!field.isAccessible()) {
            AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });
        }
    }

    // With annotations enabled, fields without the Field annotation get an empty name and are skipped.
    public final String fieldName(Field field) {
        String fieldName;
        if (useAnnotations) {
            if (!field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                return "";
            }
            fieldName = field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class).value();
            if (StringUtils.isEmpty(fieldName)) {
                fieldName = field.getName();
            }
        } else {
            fieldName = field.getName();
        }
        return fieldName;
    }

    // Replaces the trailing comma with the closing bracket, or appends it to an empty array.
    public final String closeJson(StringBuilder builder) {
        if (builder.length() == 1) {
            builder.append(']');

        } else {
            // For example, "[1,2," becomes "[1,2]", while a lone "[" becomes "[]".
            builder.setCharAt(builder.length() - 1, ']');
        }
        return builder.toString();
    }

    public final String mapToJson(Map<String, Object> values) throws JSONException {
        // The early return is needed because the comma overwrite below would otherwise turn the
        // lone opening brace into "}".
        if (values.isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(values.size() << 4);
        sb.append('{');
        Object value;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            value = entry.getValue();
            // Each value recurses through valueToJson; a map of a to 1 builds {"a":1, before the
            // last comma is replaced.
            sb.append('"').append(entry.getKey()).append('"').append(':').append(valueToJson(value)).append(',') ;
        }
        sb.setCharAt(sb.length() - 1, '}');
        return sb.toString();
    }

    public final String booleanToJson(Boolean value) {
        return value.toString();
    }

    /**
     * A null result means the value is none of the seven primitive array types, and valueToJson
     * then falls back to objectToJson.
     */
    public final String primitiveArrayToJson(Object value) {

        if (value instanceof int[]) {
            return intArrayToJson((int[]) value);
        } else if (value instanceof boolean[]) {
            return booleanArrayToJson((boolean[]) value);
        } else if (value instanceof long[]) {
            return longArrayToJson((long[]) value);
        } else if (value instanceof float[]) {
            return floatArrayToJson((float[]) value);
        } else if (value instanceof double[]) {
            return doubleArrayToJson((double[]) value);
        } else if (value instanceof short[]) {
            return shortArrayToJson((short[]) value);
        } else if (value instanceof byte[]) {
            return byteArrayToJson((byte[]) value);
        }
        return null;
    }

    public final String collectionToJson(Collection<Object> values) throws JSONException {
        // The collection is copied into an Object[] and dispatched again, so it comes out as a
        // JSON array in the collection's iteration order.
        return valueToJson(values.toArray(new Object[0]));
    }

    public final String numberToJson(Number value) {
        return value.toString();
    }

    public final String objectToJson(Object value) throws JSONException {

        // valueToJson never reaches this with null, since it returns "null" first; only direct
        // calls get "{}".
        if (value == null) {
            return "{}";
        }

        Class<?> clazz = value.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append('{');

        // Walks the runtime class and then each superclass below Object, so subclass fields are
        // written before inherited ones.
        do {
            Field[] fields = clazz.getDeclaredFields();

            for (Field field : fields) {
                // Fields of the class's own type are skipped to avoid endless recursion.
                if (field.getType() == clazz) {
                    continue;
                }

                String fieldName = fieldName(field);
                if (StringUtils.isEmpty(fieldName)) {
                    continue;
                }

                makeAccessible(field);
                StringBuilder sb2 = new StringBuilder();
                // The name goes through valueToJson, so it is quoted and escaped like any string.
                sb2.append(valueToJson(fieldName)).append(':');
                try {
                    Object fieldValeObject = field.get(value);
                    // The continue drops sb2, so neither the name nor the value of a null field
                    // reaches the output.
                    if (skipNulls && fieldValeObject == null) {
                        continue;
                    }
                    sb2.append(valueToJson(fieldValeObject));
                } catch (IllegalAccessException e) {
                    // A field that still cannot be read is written with the value null instead of
                    // failing.
                    sb2.append("null");
                }
                sb.append(sb2.append(','));
            }

            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);

        // With no fields written, enums and characters become JSON strings; anything else returns
        // its own toString, which need not be valid JSON.
        if (sb.length() == 1) {
            if (value instanceof Enum || value instanceof Character) {
                return stringToJson(value.toString());
            }
            return value.toString();
        }

        // For example, fields a=1 and b="x" build {"a":1,"b":"x", and the last comma becomes the
        // closing brace.
        sb.setCharAt(sb.length() - 1, '}');
        return sb.toString();
    }

    public final String intArrayToJson(int[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (int value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }


    public final String doubleArrayToJson(double[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (double value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }

    /**
     * The order of checks matters: Map is tested before Collection, and object arrays before
     * primitive arrays. Characters and enums are not matched here and reach objectToJson, where
     * they become JSON strings if no field is written.
     */
    public String valueToJson(Object value) throws JSONException {

        if (value == null) {
            return "null";
        }

        if (value instanceof String) {
            return stringToJson((String) value);
        }

        if (value instanceof Boolean) {
            return booleanToJson((Boolean) value);
        }

        if (value instanceof Number) {
            return numberToJson((Number) value);
        }

        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return mapToJson(map);
        }

        if (value instanceof Collection) {
            @SuppressWarnings("unchecked")
            Collection<Object> collection = (Collection<Object>) value;
            return collectionToJson(collection);
        }

        if (value instanceof Object[]) {
            return arrayToJson((Object[]) value);
        }

        String json = primitiveArrayToJson(value);
        if (json != null) {
            return json;
        }
        return objectToJson(value);
    }

    public final String byteArrayToJson(byte[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (byte value : values) {
            sb.append(Byte.toString(value)).append(',');
        }

        return closeJson(sb);
    }

    public final String longArrayToJson(long[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (long value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }

    /**
     * Escapes quote, backslash, backspace, form feed, newline, carriage return, tab and forward
     * slash with backslash sequences; the extra 20 chars of capacity leave room for escapes. For
     * example, a"b/c becomes "a\"b\/c".
     */
    public final String stringToJson(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 20);
        sb.append('"');

        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);

            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }

        return sb.append('"').toString();
    }

    public final String shortArrayToJson(short[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (short value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }

    public final String booleanArrayToJson(boolean[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (boolean value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }

    public final String floatArrayToJson(float[] values) {
        StringBuilder sb = new StringBuilder(values.length << 4);
        sb.append('[');

        for (float value : values) {
            sb.append(value).append(',');
        }

        return closeJson(sb);
    }

}
