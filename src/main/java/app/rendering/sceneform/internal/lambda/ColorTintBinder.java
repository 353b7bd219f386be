/*
 * Function that hands its stored Color and each incoming Material to a MaterialFactory helper. It
 * returns the same material object, so further steps in a chain receive the updated instance.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;

import java.util.function.Function;

/** Lambda class for binding color to material. */
public final class ColorTintBinder implements Function {
  public final Color color;

  public ColorTintBinder(Color color) {
    this.color = color;
  }

  @Override
  public final Object apply(Object input) {
    Color color = this.color;
    // The cast requires a Material input, or it throws ClassCastException.
    Material material = (Material) input;
    MaterialFactory.IL1Iii(color, material);
    return material;
  }
}
