/*
 * Keeps the pool owner and ValueResolver passed to its constructor; the static block fetches a
 * class logger without storing it.
 */
package app.core.util.model.util;

import org.apache.logging.log4j.LogManager;
import app.lib.core.core.core.lib.ValueResolver;

public final class PaletteHolder extends AbstractHolder {
   public ValueResolver resolver;
   static {
      LogManager.getLogger(PaletteHolder.class);
   }
   public PaletteHolder(PoolOwner poolOwner, ValueResolver resolver) {
      this.owner = poolOwner;
      this.resolver = resolver;
   }
}
