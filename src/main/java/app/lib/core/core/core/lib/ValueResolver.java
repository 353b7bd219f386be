package app.lib.core.core.core.lib;

/**
 * Resolves a holder's values; it declares no members.
 */
public interface ValueResolver {
}
