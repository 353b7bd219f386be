package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.util.function.Function;

/** Lambda class for handling error when loading a sceneform renderable. */
public final class RenderableLoadRethrower implements Function {
  public static final RenderableLoadRethrower INSTANCE = new RenderableLoadRethrower();

  @Override
  public final Object apply(Object throwable) {
    LoadRenderableFromSfbTask.丨il((Throwable) throwable);
    // The call above receives the throwable; if it returns, throwing null raises a
    // NullPointerException, so apply never completes normally.
    throw null;
  }
}
