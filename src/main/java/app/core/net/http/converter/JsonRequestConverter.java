package app.core.net.http.converter;

import sdk.core.impl.https.Converter;

import O0o0ou16fO0o0ou37bu16f.u6779u85d7u7036u59d9u7b3bu4ef6u7a1au5d45u8502;
import O0o0ou16fO0o0ou37bu16f.u7931u5484u9811;

import java.io.IOException;

import org.json.JSONException;

public class JsonRequestConverter<Request> implements Converter {

    public static final u6779u85d7u7036u59d9u7b3bu4ef6u7a1au5d45u8502 MEDIA_TYPE = u6779u85d7u7036u59d9u7b3bu4ef6u7a1au5d45u8502.I丨L("application/json; charset=UTF-8");

    @Override
    public Object convert(Object o) throws IOException {
        return toRequestBody((Request) o);
    }

    /**
     * Encodes the whole request object as one JSON body; encoder failures surface as IOException.
     */
    public u7931u5484u9811 toRequestBody(Request request) throws IOException {
        String str;
        try {
            JsonEncoder jsonEncoder = new JsonEncoder();
            str = jsonEncoder.valueToJson(request);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return u7931u5484u9811.I丨L(MEDIA_TYPE, str);
    }
}
