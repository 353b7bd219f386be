/*
 * Same shape as TokenProvider: asynchronous Token retrieval, optionally with a forced refresh.
 */
package app.sdk.core.service.api.auth;

import app.framework.common.tasks.Task;

public interface TokenSource {

    Task<Token> getTokens();

    Task<Token> getTokens(boolean forceRefresh);
}
