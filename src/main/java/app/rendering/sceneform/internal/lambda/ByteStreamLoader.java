package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

/** Lambda that hands the byte stream to the loader task and returns it. */
public final class ByteStreamLoader implements Callable {
  public final ByteArrayInputStream inputStream;

  public ByteStreamLoader(ByteArrayInputStream byteArrayInputStream) {
    inputStream = byteArrayInputStream;
  }

  @Override
  public final Object call() throws Exception {
    ByteArrayInputStream byteArrayInputStream = inputStream;
    // The stream is handed to the loader task and then returned, so callers get the same instance;
    // it is not reset here.
    LoadRenderableFromSfbTask.I丨iL(byteArrayInputStream);
    return byteArrayInputStream;
  }
}
