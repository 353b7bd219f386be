/*
 * Token value exposing its string form and an expiration given as a long.
 */
package app.sdk.core.service.api.auth;

public interface Token {

    String getTokenString();

    long getExpiration();
}
