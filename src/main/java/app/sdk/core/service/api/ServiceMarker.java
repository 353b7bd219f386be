/*
 * Empty marker interface with no members; a type implements it only to be tagged.
 */
package app.sdk.core.service.api;

public interface ServiceMarker {
}
