package app.core.util.model.util;

import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.xssf.model.StylesTable;

public class PermissionHelper {
   public final StylesTable pool;
   public PermissionHelper(StylesTable pool) {
      this.pool = pool;
   }
   // Falls back to the static table when the pool has no entry for the index.
   public String getString(short index) {
      String lookup = pool.getNumberFormatAt(index);
      // Only a null from the pool triggers the fallback, so an empty string stored in the pool is
      // returned as is.
      return lookup == null ? BuiltinFormats.getBuiltinFormat(index) : lookup;
   }
}
