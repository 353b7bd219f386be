/*
 * Cloneable encryption-settings type exposing a mode, a throttle object and a copy method.
 */
package app.lib.office.storage.crypt;

import org.apache.poi.poifs.crypt.EncryptionMode;

public class NetworkMonitor implements Cloneable {

   public NetworkMonitor copy() throws CloneNotSupportedException {
      throw null;
   }

   public EncryptionMode getMode() {
      throw null;
   }

   public RequestThrottle getThrottle() {
      throw null;
   }
}
