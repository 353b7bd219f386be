package app.core.util.model.util;

import app.core.util.model.core.StringPool;
import app.core.util.text.strings.StringFallbackTable;

public class PermissionHelper {
   public final StringPool pool;
   public PermissionHelper(StringPool pool) {
      this.pool = pool;
   }
   // Falls back to the static table when the pool has no entry for the index.
   public String getString(short index) {
      String lookup = pool.lookup(index);
      // Only a null from the pool triggers the fallback, so an empty string stored in the pool is
      // returned as is.
      return lookup == null ? StringFallbackTable.getString(index) : lookup;
   }
}
