package sdk.core.impl.https;

import static org.junit.Assert.*;

import app.core.lib.network.Connectivity.CheckerHolder;
import app.core.lib.network.converter.ResultCallback;
import app.core.net.http.converter.FormRequestConverter;
import app.core.net.http.converter.JsonConverterFactory;
import app.core.net.http.converter.JsonEncoder;
import app.core.net.http.converter.JsonParser;
import app.framework.common.tasks.Task;

import com.huawei.agconnect.https.HttpsException;
import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Result;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HttpsTaskTest {
    static volatile boolean online = true;

    public static class Base {
        @Field("app") public String app = "demo";
    }

    public static class Req extends Base {
        @Field public int id = 7;
        @Field("user_name") public String name = "a\"/b";
        @Field public List<String> tags = List.of("x");
        @Field public Integer count;
        @Field public String memo;
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Reply {
        public int id;
        @Result("user_name") public String name;
        public List<Integer> scores;
        public Map<String, Long> sizes;
        public long size;
        public double ratio = 1.5;
    }

    MockWebServer server = new MockWebServer();
    OkHttpClient client;
    HttpsTask https;

    @BeforeClass
    public static void checker() {
        CheckerHolder.getInstance().setChecker(() -> online);
    }

    @Before
    public void start() throws IOException {
        online = true;
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        client = new ErrorCallback().setReadTimeout(5000)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Via", "builder").build()))
                .build();
        https = new HttpsTask(client, Runnable::run);
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    Req req() {
        Req req = new Req();
        req.url = server.url("/api").toString();
        return req;
    }

    @Test
    public void postsJsonAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"id\":\"12\",\"user_name\":\"bob\",\"scores\":[1,2],\"sizes\":{\"a\":3},\"size\":\"x\"}"));
        server.enqueue(new MockResponse());
        Task<HttpsResponse> task = https.handle(new HttpsBody.RequestBody<>(req(), new JsonConverterFactory()));

        assertTrue(task.isSuccessful());
        Reply reply = task.getResult().convert(Reply.class, null);
        assertEquals(12, reply.id);
        assertEquals("bob", reply.name);
        assertEquals(List.of(1, 2), reply.scores);
        assertEquals(Long.valueOf(3), reply.sizes.get("a"));
        assertEquals(0, reply.size);
        assertEquals(1.5, reply.ratio, 0);
        assertEquals(5000, client.readTimeoutMillis());
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("builder", sent.getHeader("X-Via"));
        assertEquals("application/json; charset=UTF-8", sent.getHeader("Content-Type"));
        String json = "{\"id\":7,\"user_name\":\"a\\\"\\/b\",\"tags\":[\"x\"],\"count\":null,\"memo\":null,\"app\":\"demo\"}";
        assertEquals(json, sent.getBody().readUtf8());

        // The second factory and the PUT body send the same JSON.
        assertTrue(https.handle(new HttpsBody.NetworkMonitor<>(req(), new ResultCallback())).isSuccessful());
        sent = server.takeRequest();
        assertEquals("PUT", sent.getMethod());
        assertEquals(json, sent.getBody().readUtf8());
    }

    @Test
    public void errorStatusNoNetworkAndFailedCallsEachReportTheirWay() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        HttpsResponse notFound = https.handle(new HttpsBody.Direct<>(server.url("/gone").toString())).getResult();
        assertEquals("GET", server.takeRequest().getMethod());
        assertFalse(notFound.isSuccess());
        assertEquals(404, notFound.getCode());
        assertEquals("Client Error", notFound.getErrorMessage());
        // An empty body converts to a fresh instance.
        assertEquals(1.5, notFound.convert(Reply.class, null).ratio, 0);

        HttpsResponse none = new HttpsResponse(false, 0, null);
        assertEquals(-1, none.getCode());
        assertEquals("rawResponse is null", none.getErrorMessage());
        assertEquals("", none.getBodyString());

        Converter.Factory noConverter = new Converter.Factory() {
            @Override
            public <F> Converter<F, okhttp3.RequestBody> requestBodyConverter() {
                return null;
            }
        };
        Task<HttpsResponse> refused = https.handle(new HttpsBody.RequestBody<>(req(), noConverter));
        assertTrue(refused.getException() instanceof IllegalArgumentException);

        online = false;
        HttpsException offline = (HttpsException) https.handle(new HttpsBody.Direct<>(req())).getException();
        assertEquals("There's no network", offline.getMessage());
        assertFalse(offline.hasRequest);
        assertEquals(1, server.getRequestCount());

        online = true;
        String url = req().url;
        server.shutdown();
        HttpsException failed = (HttpsException) https.handle(new HttpsBody.Direct<>(url)).getException();
        assertTrue(failed.hasRequest);
        assertTrue(failed.getCause() instanceof IOException);
    }

    @Test
    public void formFieldsAndEncoderRules() throws Exception {
        FormBody form = (FormBody) new FormRequestConverter<Req>().convert(req());
        StringBuilder pairs = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            pairs.append(form.name(i)).append('=').append(form.value(i)).append(';');
        }
        assertEquals("id=7;user_name=a\"/b;tags=[\"x\"];count=0;memo=null;app=demo;", pairs.toString());

        JsonEncoder encoder = new JsonEncoder(false);
        encoder.skipNulls = true;
        assertEquals("{\"id\":0,\"size\":0,\"ratio\":1.5}", encoder.valueToJson(new Reply()));
        assertEquals("[]", encoder.valueToJson(Collections.emptyList()));
        assertEquals("{}", encoder.valueToJson(Collections.emptyMap()));
        assertEquals("[1,2]", encoder.valueToJson(new int[] {1, 2}));
        assertEquals("{\"k\":[true]}", encoder.valueToJson(Map.of("k", List.of(true))));

        assertEquals("", JsonParser.parseValue("null", String.class));
        assertArrayEquals(new int[] {3, 0}, (int[]) JsonParser.parseValue("[3,\"x\"]", int[].class));
        assertEquals((short) 7, JsonParser.parseValue("7", short.class));
        assertEquals((byte) 7, JsonParser.parseValue("7", Byte.class));
        assertEquals('x', JsonParser.parseValue("x", char.class));
        assertEquals(TimeUnit.SECONDS, JsonParser.parseValue("SECONDS", TimeUnit.class));
    }
}
