/*
 * Builds a URL-encoded form body from a request object by reflection. toFormBody walks the
 * object's class and then each superclass until Object. For every declared field carrying the
 * Field annotation, addFormField picks the form key and fieldValueToString renders the value.
 * Numbers, booleans and strings are written with String.valueOf, and any other type is serialized
 * through JsonEncoder. convert is the Converter entry point and only forwards to toFormBody.
 */
package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.json.JSONException;

public class FormRequestConverter<HttpsRequest> implements Converter {

    public static boolean isLongClass(Class<?> clazz) {
        return clazz == long.class || clazz == Long.class;

    }

    public static boolean isIntClass(Class<?> clazz) {
        return clazz == int.class || clazz == Integer.class;
    }

    public static boolean isFloatingClass(Class<?> clazz) {
        return clazz == double.class || clazz == Double.class
                || clazz == float.class || clazz == Float.class;
    }

    public static boolean isBooleanClass(Class<?> clazz) {
        return clazz == boolean.class || clazz == Boolean.class;
    }

    public RequestBody toFormBody(HttpsRequest httpsRequest) {
        FormBody.Builder builder = new FormBody.Builder();
        Field[] fields;
        Class<?> clazz = httpsRequest.getClass();
        // Subclass fields are added before superclass fields, and the form keeps that order; if
        // two fields map to the same key, both pairs are sent.
        do {
            fields = clazz.getDeclaredFields();
            if (fields.length > 0) {
                for (Field field : fields) {
                    if (field.isAnnotationPresent(com.huawei.agconnect.https.annotation.Field.class)) {
                        addFormField(field, builder, httpsRequest);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        } while (clazz != Object.class);

        return builder.build();
    }

    @Override
    public Object convert(Object o) throws IOException {
        return toFormBody((HttpsRequest) o);
    }

    // Missing numbers become "0", missing booleans "false"; other objects are sent as JSON.
    public final String fieldValueToString(final Field field, HttpsRequest httpsRequest) throws IllegalAccessException, JSONException {
        // Private fields can only be read after setAccessible, which runs inside doPrivileged;
        // once a field is accessible, later calls skip this step.
        if (!field.isAccessible()) {
            AccessController.doPrivileged(new PrivilegedAction() {
                @Override
                public Object run() {
                    field.setAccessible(true);
                    return null;
                }
            });


        }
        Class<?> type = field.getType();
        // For a primitive field, get returns a boxed value that is never null, so the defaults
        // below only apply to wrapper fields such as Integer.
        Object object = field.get(httpsRequest);
        if (isIntClass(type)) {
            return object == null ? "0" : String.valueOf(object);
        } else if (isFloatingClass(type)) {
            return object == null ? "0" : String.valueOf(object);
        } else if (isBooleanClass(type)) {
            return object == null ? "false" : String.valueOf(object);
        } else if (isLongClass(type)) {
            return object == null ? "0" : String.valueOf(object);
        } else if (type == String.class) {
            // A null String field is sent as the text null rather than left out.
            return object == null ? "null" : String.valueOf(object);
        } else {
            JsonEncoder jsonEncoder = new JsonEncoder();
            // For example, an int[] field holding 1 and 2 is sent as [1,2].
            return jsonEncoder.valueToJson(field.get(httpsRequest));
        }
    }

    public final void addFormField(Field field, FormBody.Builder builder, HttpsRequest object) {
        try {
            com.huawei.agconnect.https.annotation.Field annotation =
                    field.getAnnotation(com.huawei.agconnect.https.annotation.Field.class);
            String fieldName = annotation.value();
            // An annotation with an empty value falls back to the Java field name.
            if (fieldName == null || fieldName.isEmpty()) {
                fieldName = field.getName();
            }
            builder.add(fieldName, fieldValueToString(field, object));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
