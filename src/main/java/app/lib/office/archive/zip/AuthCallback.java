/*
 * Mutable holder for one value of any type; hasValue reports whether a non-null value is set.
 */
package app.lib.office.archive.zip;

public final class AuthCallback<E> {

   public E value;

   public AuthCallback() {
   }

   public AuthCallback(E value) {
      this.value = value;
   }

   public E getValue() {
      return this.value;
   }

   public boolean hasValue() {
      return this.value != null;
   }
}
