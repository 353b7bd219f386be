/*
 * BiFunction that combines a Material and a Texture by calling a method on its stored
 * PlaneRenderer. It returns the material, so the caller gets the same instance it passed in.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.PlaneRenderer;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.BiFunction;

/** Lambda class for binding texture to material. */
public final class PlaneTextureBinder implements BiFunction {
  public final PlaneRenderer renderer;

  public PlaneTextureBinder(PlaneRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public final Object apply(Object input1, Object input2) {
    PlaneRenderer renderer = this.renderer;
    // Argument order matters: the first argument is cast to Material and the second to Texture,
    // and swapping them throws ClassCastException.
    Material material = (Material) input1;
    renderer.ILil(material, (Texture) input2);
    return material;
  }
}
