/*
 * Marker type accepted by the link setters, which cast it to RequestThrottle.
 */
package app.lib.office.storage.property;

public interface AuthCallback {
}
