/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package sdk.ui.helper;

public interface AuthCallback {}
