/*
 * Frame of kind 2 with no content: length zero and an empty data array.
 */
package sdk.security.device.security.packet;

public final class ZeroFrame extends Frame {

    @Override
    public void populate() throws Exception {
        this.kind = 2;
        this.data = new byte[0];
        this.length = 0;
    }
}
