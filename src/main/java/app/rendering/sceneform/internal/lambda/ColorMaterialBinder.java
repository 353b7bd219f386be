/*
 * Function that applies one fixed Color to each Material passed to it through a MaterialFactory
 * helper. It then returns that same material instance, so it can be chained with other transforms.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;

import java.util.function.Function;

/** Lambda class for binding color to material. */
public final class ColorMaterialBinder implements Function {
  public final Color color;

  public ColorMaterialBinder(Color color) {
    this.color = color;
  }

  @Override
  public final Object apply(Object input) {
    Color color = this.color;
    // A non-Material input fails here with ClassCastException before the factory is called.
    Material material = (Material) input;
    MaterialFactory.I1I(color, material);
    return material;
  }
}
