package auth.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.ServerSocket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

import sdk.core.internal.common.support.util.HexDecoder;
import sdk.core.internal.common.support.util.XorStringDecoder;

public class CarrierCodecTest {
    @Test
    public void hexDecodesToSignedBytesAndDropsAnOddTail() {
        // Two hex digits make each byte, and values above 0x7f come out negative: ff gives -1.
        assertArrayEquals(new byte[] {10, -1, 0x7f}, HexDecoder.hexToBytes("0aff7f"));
        // An odd final digit is ignored: "abc" gives the single byte 0xab.
        assertArrayEquals(new byte[] {(byte) 0xab}, HexDecoder.hexToBytes("abc"));
        assertArrayEquals(HexDecoder.hexToBytes("0aff7f"), HexUtil.hexToBytes("0aff7f"));
        assertEquals(null, HexUtil.hexToBytes(null));
    }

    @Test
    public void xorCodecIsItsOwnInverse() {
        // Applying xorDecode twice gives back the input; null gives an empty string.
        String encoded = XorStringDecoder.xorDecode("gateway".getBytes());
        assertNotEquals("gateway", encoded);
        assertEquals("gateway", XorStringDecoder.xorDecode(encoded.getBytes()));
        assertEquals("", XorStringDecoder.xorDecode(null));
    }

    @Test
    public void queryStringIsSortedByKey() {
        // Keys come out sorted, so a precedes b whatever the JSON order. Numbers are written
        // plainly, and input that isn't JSON gives an empty string.
        assertEquals("a=1&b=2", QueryStringUtil.toQueryString("{\"b\":\"2\",\"a\":1}", "&"));
        assertEquals("", QueryStringUtil.toQueryString("not json", "&"));
    }

    @Test
    public void tlsSocketsAreLimitedToTls11And12() throws Exception {
        // A local listener with backlog 1 lets createSocket connect. The check reads only the
        // enabled protocols the factory set, without sending any data.
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
             SSLSocket socket = (SSLSocket) new TlsSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault())
                     .createSocket("127.0.0.1", server.getLocalPort())) {
            assertArrayEquals(new String[] {"TLSv1.1", "TLSv1.2"}, socket.getEnabledProtocols());
        }
    }
}
