package app.core.util.model.util;

/**
 * Marker for a palette of indexed colours; it declares no members.
 */
public interface ResultCallback {
}
