/*
 * Function that gives its stored Texture and each incoming Material to a MaterialFactory helper.
 * It returns the material unchanged in identity, so chained steps keep working on that same
 * instance.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Function;

/** Lambda class for binding texture to material. */
public final class TextureMaterialBinder implements Function {
  public final Texture texture;

  public TextureMaterialBinder(Texture texture) {
    this.texture = texture;
  }

  @Override
  public final Object apply(Object input) {
    Texture texture = this.texture;
    // The input must be a Material; anything else throws ClassCastException here.
    Material material = (Material) input;
    MaterialFactory.I丨L(texture, material);
    return material;
  }
}
