package app.pay.lib.pay.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.alipay.sdk.app.EnvUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import app.pay.lib.pay.request.PayRequest;
import payment.client.core.client.util.ErrorCallback;
import payment.client.core.client.util.ErrorCodes;
import payment.client.core.client.util.RequestThrottle;
import sdk.security.device.security.packet.LayoutParams;
import sdk.security.device.security.packet.Packet;
import sdk.security.device.security.packet.TextFrame;

// Libraries of the program with no caller in the app: the plain Application is enough to host them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void payResultStringIsSplitAndAMalformedOneReadsAsCancelled() {
        List<String> lines = new ArrayList<>();
        // The logger is a static field, so the finally puts it back to null for other tests.
        ErrorCallback.logger = lines::add;
        try {
            // Values sit in braces after key=, pairs split by ';'. The braces are stripped, and
            // the '&' inside result stays part of its value.
            Map<String, String> ok = ErrorCodes.parseResult(null, "resultStatus={9000};memo={done};result={a=1&b=2}");
            assertEquals("9000", ok.get("resultStatus"));
            assertEquals("done", ok.get("memo"));
            assertEquals("a=1&b=2", ok.get("result"));

            // Without braces the string is malformed: status becomes 6001, result is empty, and
            // exactly one line is logged, carrying the SDK prefix and the format tag.
            Map<String, String> bad = ErrorCodes.parseResult(null, "resultStatus=9000");
            assertEquals("6001", bad.get("resultStatus"));
            assertEquals("", bad.get("result"));
            assertTrue(lines.toString(), lines.size() == 1 && lines.get(0).startsWith("[AlipaySDK] ")
                    && lines.get(0).contains("[biz][FormatResultEx]"));
        } finally {
            ErrorCallback.logger = null;
        }
        // extractBlock gives the braced value for the key, or "?" when the key is absent.
        assertEquals("2", ErrorCodes.extractBlock("a={1};b={2}", "b"));
        assertEquals("?", ErrorCodes.extractBlock("a={1}", "b"));
    }

    @Test
    public void requestPacketHoldsItsFramesInOrder() throws Exception {
        // Byte 0 is 1, then the two name bytes, then the long low byte first (8 down to 1). From
        // byte 13 come 1, 2, the text and the short 0x0304 as 4, 3. Byte 21 is 0. That is 26 bytes
        // in all.
        Packet packet = Packet.create("ab", 0x0102030405060708L, new TextFrame("hi"), (short) 0x0304, new LayoutParams());
        byte[] b = packet.bytes;
        assertEquals(26, b.length);
        assertEquals(1, b[0]);
        assertArrayEquals(new byte[]{'a', 'b', 8, 7, 6, 5, 4, 3, 2, 1}, Arrays.copyOfRange(b, 1, 11));
        assertArrayEquals(new byte[]{1, 2, 'h', 'i', 4, 3}, Arrays.copyOfRange(b, 13, 19));
        assertEquals(0, b[21]);
        assertArrayEquals(b, Base64.decode(packet.toBase64(), Base64.DEFAULT));
        // A name shorter than two characters builds no packet.
        assertNull(Packet.createDefault());
    }

    @Test
    public void requestParamsCarryTheLinkToken() throws Exception {
        // The token passed to PayRequest ends up as ap_link_token inside the JSON string under
        // ap_req.
        HashMap<String, String> params = PayRequestBuilder.buildRequestParams(new PayRequest(context, "tok", "tag"));
        assertEquals("tok", new JSONObject(params.get("ap_req")).getString("ap_link_token"));

        // On a shared key the second object's value wins.
        JSONObject merged = JsonMerger.merge(new JSONObject("{\"a\":1,\"b\":1}"), new JSONObject("{\"b\":2}"));
        assertEquals("{\"a\":1,\"b\":2}", merged.toString());
    }

    @Test
    public void callsAreThrottledForThreeSecondsAndTheSandboxHasItsOwnGateway() {
        // Five seconds on clears any earlier call, so this check passes and starts a new window.
        // After 2999 ms the window is still open, and after 3000 ms it has closed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertFalse(RequestThrottle.isThrottled());
        ShadowSystemClock.advanceBy(Duration.ofMillis(2999));
        assertTrue(RequestThrottle.isThrottled());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(RequestThrottle.isThrottled());

        assertEquals("https://mobilegw.alipay.com/mgw.htm", GatewayUrlProvider.getGatewayUrl(context));
        // The sandbox environment has its own gateway host. The finally restores ONLINE so later
        // tests see the default gateway.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        try {
            assertEquals("https://mobilegw.alipaydev.com/mgw.htm", GatewayUrlProvider.getGatewayUrl(context));
        } finally {
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }
    }
}
