/*
 * Two constant byte signatures, four and five bytes long.
 */
package app.lib.office.storage.signature;

public interface AuthCallback {
   byte[] HEADER_ONE = new byte[]{80, 75, 3, 4};
   byte[] HEADER_TWO = new byte[]{60, 63, 120, 109, 108};
}
