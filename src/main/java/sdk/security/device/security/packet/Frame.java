/*
 * populate must set kind, length and data before Packet reads them.
 */
package sdk.security.device.security.packet;

public abstract class Frame {

    public byte kind;

    public byte length;

    public byte[] data;

    public abstract void populate() throws Exception;

}
