/*
 * Runs an HttpsBody as a blocking OkHttp call on the given executor and returns the outcome as a
 * Task. Each call first checks connectivity. Being offline and I/O failures both surface as
 * HttpsException, with a flag that tells them apart.
 */
package sdk.core.impl.https;

import app.core.lib.network.Connectivity.CheckerHolder;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.impl.SignedRequestBuilder;

import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import com.huawei.agconnect.https.HttpsException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class HttpsTask implements RequestHandler {
    public OkHttpClient client;
    public Executor executor;

    public HttpsTask(OkHttpClient okHttpClient, Executor executor) {
        client = okHttpClient;
        this.executor = executor;
    }

    @Override
    public Task<HttpsResponse> handle(final HttpsBody request) {
        return new SignedRequestBuilder().submit(executor, new Callable<HttpsResponse>() {
            @Override
            public HttpsResponse call() throws Exception {
                // The check runs inside the callable, so connectivity is read on the executor
                // thread when the task runs, not when handle is called.
                if (!CheckerHolder.getInstance().getChecker().isOnline()) {
                    throw new HttpsException(false, "There's no network");
                }
                Request okRequest = request.createBody().build();
                try {
                    Response response = client.newCall(okRequest).execute();
                    // Any HTTP status, including 4xx and 5xx, counts as a completed call here;
                    // callers check isSuccess on the result.
                    return new HttpsResponse(true, response.code(), response);
                } catch (IOException e) {
                    // The first argument is false for the offline case above and true here, which
                    // separates connectivity failures from failures of the call itself.
                    throw new HttpsException(true, e);
                }
            }
        });
    }

}
