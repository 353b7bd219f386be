package base.core.core;

/**
 * Marker for the source an XML stream is read from (StaxSource.getSource); it declares no members.
 */
public interface AuthCallback {
}
