/*
 * Empty payload: a length byte of zero and no content bytes.
 */
package sdk.security.device.security.packet;

public final class LayoutParams extends ErrorCallback {

    @Override
    public void populate(){
        kind = 0x00;
        data = new byte[0];
    }
}
