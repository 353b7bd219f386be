/*
 * Builds a packet by placing a frame and a payload between fixed header fields and random filler,
 * then wraps the bytes for Base64 output. create calls populate on the Frame and the ErrorCallback
 * itself, so their fields need not be set beforehand.
 */
package sdk.security.device.security.packet;

import sdk.security.device.security.bytes.ByteUtils;
import sdk.security.device.security.bytes.EncodedBytes;

public class Packet extends EncodedBytes {

    public Packet(byte[] bytes) {
        super(bytes);
    }

    public static Packet createDefault() {
        try {
            return create("", 0, new TextFrame ( "" ) , (short) 0, new LayoutParams ( ) );
        } catch (Exception ignored) {
            return null ;
        }
    }

    // Layout: version, app name, timestamp, random bytes, frame type, frame length, frame content,
    // app code, random bytes, payload length, payload content, random bytes.
    public static Packet create(String appCodeName, long timestamp, Frame content,
            short appState, ErrorCallback cb) throws Exception {
        byte[] ver = ByteUtils.ofByte(V1);
        assert (ver.length == 1);

        // An appCodeName shorter than two chars makes charAt throw out of create.
        byte[] appName = ByteUtils.ofChars(appCodeName.charAt(0), appCodeName.charAt(1));
        assert (appName.length == 2);

        byte[] localTimestamp = ByteUtils.ofLong(timestamp);
        assert (localTimestamp.length == 8);

        byte[] salt1 = ByteUtils.randomTwoBytes();
        assert (salt1.length == 2);

        content.populate ( );

        byte[] frameType = ByteUtils.ofByte(content.kind);
        assert (frameType.length == 1);
        byte[] frameLength = ByteUtils.ofByte(content.length);
        assert (frameLength.length == 1);
        // Cloned so later changes to the frame's array do not alter the packet.
        byte[] frameContent = content.data.clone ( ) ;
        // Checked only when assertions are enabled; the length is read unsigned, so 200 data bytes
        // match a stored byte of -56.
        assert (frameContent.length == (0xFF & content.length));

        byte[] appCode = ByteUtils.ofShort(appState);
        assert (appCode.length == 2);
        byte[] salt2 = ByteUtils.randomTwoBytes();
        assert (salt2.length == 2);

        cb.populate ( );
        // The payload length byte is taken from the callback's kind field, not computed from data.
        byte[] payloadLength = ByteUtils.ofByte(cb.kind);
        assert (payloadLength.length == 1);
        byte[] payloadContent = cb.data.clone ( ) ;
        assert (payloadContent.length == (0xFF & cb.kind));
        byte[] salt3 = ByteUtils.randomFourBytes();
        assert (salt3.length == 4);

        // The fixed fields add up to 24 bytes, so a three-byte text frame with an empty payload
        // gives 27.
        byte[] data = ByteUtils
                .concat(ver, appName, localTimestamp, salt1, frameType, frameLength,
                        frameContent, appCode, salt2, payloadLength, payloadContent, salt3);
        return new Packet(data);
    }

    private static final byte V1 = 1;
}
