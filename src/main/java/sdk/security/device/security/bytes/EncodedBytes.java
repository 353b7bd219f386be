/*
 * Holds a byte array reference as given and renders it as unpadded Base64.
 */
package sdk.security.device.security.bytes;

public class EncodedBytes {

    public EncodedBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] bytes;

    public final String toBase64() {
        return ByteUtils.encodeBase64(bytes);
    }

}
