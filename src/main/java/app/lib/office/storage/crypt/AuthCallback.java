/*
 * Abstract little-endian reader with random positioning; subclasses supply seek, available and
 * readFully over their own data.
 */
package app.lib.office.storage.crypt;

import org.apache.poi.util.LittleEndianInputStream;

public abstract class AuthCallback extends LittleEndianInputStream {
   public abstract void seek(int position);

   @Override
   public abstract int available();

   @Override
   public abstract void readFully(byte[] buffer, int offset, int length);

   /**
    * The superclass gets no underlying stream; subclasses hold the data themselves.
    */
   protected AuthCallback() {
      super(null);
   }
}
