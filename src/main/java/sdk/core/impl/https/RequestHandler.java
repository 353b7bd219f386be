package sdk.core.impl.https;

import app.framework.common.tasks.Task;

/**
 * Sends one request and hands back its response as a Task.
 */
public interface RequestHandler {

    /**
     * The response comes through the returned Task rather than as a direct value.
     */
    Task<HttpsResponse> handle(HttpsBody request);
}
