package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;

import java.util.function.Function;

/** Lambda class for handling error when loading a sceneform renderable. */
public final class RenderableErrorThrower implements Function {
  public static final RenderableErrorThrower INSTANCE = new RenderableErrorThrower();

  @Override
  public final Object apply(Object throwable) {
    LoadRenderableFromSfbTask.iI丨LLL1((Throwable) throwable);
    // The call above receives the throwable; if it returns, throwing null raises a
    // NullPointerException, so this function never yields a value.
    throw null;
  }
}
