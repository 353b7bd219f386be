/*
 * Empty abstract cloneable type returned by NetworkMonitor.getThrottle.
 */
package app.lib.office.storage.crypt;

public abstract class RequestThrottle implements Cloneable {
}
