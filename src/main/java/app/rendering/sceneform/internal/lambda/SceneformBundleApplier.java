/*
 * Function that runs a LoadRenderableFromSfbTask step on one stored SceneformBundleDef when a Void
 * stage completes. It returns that definition, so the next stage receives the bundle instead of
 * the empty result.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.LoadRenderableFromSfbTask;
import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.util.function.Function;

/** Lambda class for applying the sceneformBundleDef. */
public final class SceneformBundleApplier implements Function {
  public final SceneformBundleDef bundleDef;

  public SceneformBundleApplier(SceneformBundleDef def) {
    bundleDef = def;
  }

  @Override
  public final Object apply(Object input) {
    SceneformBundleDef def = bundleDef;
    // Void has no instances, so the only input that passes this cast is null.
    LoadRenderableFromSfbTask.ILL(def, (Void) input);
    return def;
  }
}
