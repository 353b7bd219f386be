/*
 * Payload source: populate sets data, and kind becomes the payload's length byte.
 */
package sdk.security.device.security.packet;

public abstract class ErrorCallback {

    public byte[] data;
    public byte kind ;


    public abstract void populate();



}
