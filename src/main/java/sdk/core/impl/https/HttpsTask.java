package sdk.core.impl.https;

import sdk.core.impl.https.Connectivity;
import sdk.core.tasks.impl.Task;
import sdk.core.tasks.impl.TaskRunner;

import O0o0ou16fO0o0ou37bu16f.u550cu6a45u549f;
import O0o0ou16fO0o0ou37bu16f.u764eu8e91u9078u7181;
import O0o0ou16fO0o0ou37bu16f.u7d8fu727du8eb5u7cfdu7a30u70f3u4fe0u57b3u8968u6348u684fu9dcb;

import com.huawei.agconnect.https.HttpsException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs each request on the given executor and returns a Task instead of blocking the caller.
 */
public class HttpsTask implements RequestHandler {
    public u764eu8e91u9078u7181 client;
    public Executor executor;

    public HttpsTask(u764eu8e91u9078u7181 okHttpClient, Executor executor) {
        client = okHttpClient;
        this.executor = executor;
    }

    @Override
    public Task<HttpsResponse> handle(final HttpsBody request) {
        return TaskRunner.submit(executor, new Callable<HttpsResponse>() {
            @Override
            public HttpsResponse call() throws Exception {
                // Checked before building the request, so no request is made when the checker
                // reports no network; the false flag marks this case.
                if (!Connectivity.getInstance().getChecker().isNetworkAvailable()) {
                    throw new HttpsException(false, "There's no network");
                }
                u550cu6a45u549f okRequest = request.createBody().ILil();
                try {
                    u7d8fu727du8eb5u7cfdu7a30u70f3u4fe0u57b3u8968u6348u684fu9dcb response = client.ILil(okRequest).execute();
                    // Any completed response is returned here, whatever its status code; callers
                    // use isSuccess to tell outcomes apart.
                    return new HttpsResponse(true, response.I丨iL(), response);
                } catch (IOException e) {
                    // Only IOException is wrapped with the true flag; other exceptions from the
                    // call propagate unchanged.
                    throw new HttpsException(true, e);
                }
            }
        });
    }

}
