/*
 * Frame of kind 1 carrying text as UTF-8; the length byte is data.length cast to byte, so 300
 * bytes store 44.
 */
package sdk.security.device.security.packet;

public final class TextFrame extends Frame {

    public final String text;

    public TextFrame(String text) {
        this.text = text;
    }
    static final byte KIND = 0x01;

    @Override
    public void populate() throws Exception {
        this.kind = KIND;
        this.data = text.getBytes ( "UTF-8" ) ;
        this.length = (byte) data.length;
    }
}
