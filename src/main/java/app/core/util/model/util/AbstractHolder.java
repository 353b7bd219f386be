package app.core.util.model.util;

/**
 * Base of a holder that keeps the pool owner it belongs to.
 */
public abstract class AbstractHolder {
   /**
    * Null until something sets it; no constructor here fills it in.
    */
   public PoolOwner owner;
}
