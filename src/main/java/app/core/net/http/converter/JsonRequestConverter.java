/*
 * Builds JSON request bodies: convert passes its argument to toRequestBody, which serializes it
 * with a new annotation-driven JsonEncoder and wraps the text in a UTF-8 JSON body. Encoder
 * failures surface as IOException.
 */
package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import org.json.JSONException;

public class JsonRequestConverter<Request> implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Object convert(Object o) throws IOException {
        return toRequestBody((Request) o);
    }

    public RequestBody toRequestBody(Request request) throws IOException {
        String str;
        try {
            JsonEncoder jsonEncoder = new JsonEncoder();
            str = jsonEncoder.valueToJson(request);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return RequestBody.create(MEDIA_TYPE, str);
    }
}
