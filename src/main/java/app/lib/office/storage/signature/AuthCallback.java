package app.lib.office.storage.signature;

public interface AuthCallback {
   /**
    * Interface fields are implicitly public static final and shared by every implementor.
    */
   byte[] HEADER_ONE = new byte[]{(byte)80, (byte)75, (byte)3, (byte)4};
   byte[] HEADER_TWO = new byte[]{(byte)60, (byte)63, (byte)120, (byte)109, (byte)108};
}
