/*
 * Function that pairs its stored Texture with each incoming Material through a MaterialFactory
 * helper. It then returns the material itself, not the texture, so the result can feed later
 * material steps.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Function;

/** Lambda class for binding texture to material. */
public final class ExternalTextureBinder implements Function {
  public final Texture texture;

  public ExternalTextureBinder(Texture texture) {
    this.texture = texture;
  }

  @Override
  public final Object apply(Object input) {
    Texture texture = this.texture;
    // Any input that is not a Material throws ClassCastException before the texture is applied.
    Material material = (Material) input;
    MaterialFactory.ILil(texture, material);
    return material;
  }
}
