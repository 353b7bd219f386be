package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;

/**
 * Reads a response body as JSON into a value of the given class.
 */
public class ClassProvider<T> implements Converter<ResponseBody, T> {
    public final Class<T> clazz;

    public ClassProvider(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody body) throws IOException {
        try {
            // body.string() reads the whole body into memory, and a body can be read only once.
            return (T) JsonParser.parseValue(body.string(), clazz);
        } catch (JSONException | IllegalAccessException | InstantiationException e) {
            // Parse and reflection errors are wrapped in IOException, the only checked exception
            // convert declares.
            throw new IOException(e);
        }
    }
}
