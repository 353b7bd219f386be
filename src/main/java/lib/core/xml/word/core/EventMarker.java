/*
 * Declares an empty marker interface with no methods of its own.
 */
package lib.core.xml.word.core;

public interface EventMarker {
}
