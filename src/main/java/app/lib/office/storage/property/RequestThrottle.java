/*
 * Lays out a 128-byte directory-entry record in source. The constructor zero-fills it, writes
 * default values at fixed offsets, then sets an empty name and clears both links. setTitle stores
 * the name in the first 64 bytes and its byte size at offset 64; the link setters write another
 * entry's index, or -1, at offsets 68 and 72.
 */
package app.lib.office.storage.property;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.util.ByteField;
import org.apache.poi.util.IntegerField;
import org.apache.poi.util.ShortField;

import java.util.Arrays;

public abstract class RequestThrottle implements AuthCallback {

   public byte[] source;
   public ShortField header;
   public int index;
   public String title;
   public IntegerField firstLink;
   public IntegerField secondLink;


   public RequestThrottle() {
      Arrays.fill(this.source = new byte[128], (byte)0);
      this.header = new ShortField(64);
      // fixed-offset fields of the 128-byte record; only the links and the name size are kept
      new ByteField(66);
      new ByteField(67);
      this.firstLink = new IntegerField(68, -1, this.source);
      this.secondLink = new IntegerField(72, -1, this.source);
      new IntegerField(76, -1, this.source);
      new ClassID(this.source, 80);
      new IntegerField(96, 0, this.source);
      new IntegerField(100, 0, this.source);
      new IntegerField(104, 0, this.source);
      new IntegerField(108, 0, this.source);
      new IntegerField(112, 0, this.source);
      new IntegerField(116);
      new IntegerField(120, 0, this.source);
      // The index stays -1 until assigned, which linking entries then write as their link value.
      this.index = -1;
      // This must run after header is created, since setTitle writes the size through it; an empty
      // name gives a size of 2.
      this.setTitle("");
      this.setSecondLink(null);
      this.setFirstLink(null);
   }

   /**
    * Example: "Root" has length 4, so bytes 0-7 hold its characters, bytes 8-63 are zeroed, and
    * the size becomes 2*(4+1) = 10.
    */
   public void setTitle(String title) {
      char[] ach = title.toCharArray();
      // The cap of 31 keeps at least one zero slot as terminator within the 32 slots.
      int len = Math.min(ach.length, 31);
      this.title = new String(ach, 0, len);
      short ptr = 0;

      int i;
      // name characters as 16-bit values, zero-padded to 32 slots
      for(i = 0; i < len; ++i) {
         new ShortField(ptr, (short)ach[i], this.source);
         ptr += 2;
      }

      while(i < 32) {
         new ShortField(ptr, (short)0, this.source);
         ptr += 2;
         ++i;
      }

      // size in bytes, including the terminating zero
      this.header.set((short)(2 * (len + 1)), this.source);
   }

   public int getIndex() {
      return this.index;
   }

   public String getTitle() {
      return this.title;
   }

   public void setFirstLink(AuthCallback first) {
      // Any non-null argument must be a RequestThrottle or the cast throws ClassCastException.
      this.firstLink.set(first == null?-1:((RequestThrottle)first).getIndex(), this.source);
   }

   public void setSecondLink(AuthCallback second) {
      this.secondLink.set(second == null?-1:((RequestThrottle)second).getIndex(), this.source);
   }
}
