// Stand-in for Google Sceneform (a renderer, not served): the task that loads a renderable from an .sfb bundle.
// Nothing is loaded or built: reading the stream and applying a bundle do nothing, and the error
// steps rethrow, so the load future completes exceptionally.
package com.google.ar.sceneform.rendering;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CompletionException;

public class LoadRenderableFromSfbTask {
    public static void I丨iL(ByteArrayInputStream inputStream) {
    }

    public static void ILL(SceneformBundleDef bundleDef, Void unused) {
    }

    public static Void iI丨LLL1(Throwable throwable) {
        throw new CompletionException(throwable);
    }

    public static Void 丨il(Throwable throwable) {
        throw new CompletionException(throwable);
    }
}
