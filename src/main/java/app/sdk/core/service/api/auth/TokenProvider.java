/*
 * Supplies a Token asynchronously as a Task, with an overload whose flag requests a refresh.
 */
package app.sdk.core.service.api.auth;

import app.framework.common.tasks.Task;

public interface TokenProvider {

    Task<Token> getTokens();

    Task<Token> getTokens(boolean forceRefresh);
}
