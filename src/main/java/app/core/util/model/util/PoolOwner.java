package app.core.util.model.util;

/**
 * Owner of a holder's pool; it declares no members.
 */
public interface PoolOwner {
}
