// Stand-in for Google Sceneform (a renderer, not served): the error step of a future: it logs the error and
// rethrows it, so the future completes exceptionally.
package com.google.ar.sceneform.rendering;

import android.util.Log;

import java.util.concurrent.CompletionException;

public final class FutureHelper {
    private FutureHelper() {
    }

    public static Void IL1Iii(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        throw new CompletionException(message, throwable);
    }
}
