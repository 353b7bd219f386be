/*
 * Function that feeds each incoming LightingDef into one stored LightProbe through a
 * LightProbe.Builder helper. It returns that probe rather than the definition, so later stages
 * work with the configured probe.
 */
package app.rendering.sceneform.internal.lambda;

import com.google.ar.sceneform.rendering.LightProbe;
import com.google.ar.schemas.sceneform.LightingDef;

import java.util.function.Function;

/** Lambda class for applying a lighting definition to a light probe. */
public final class LightProbeApplier implements Function {
  public final LightProbe lightProbe;

  public LightProbeApplier(LightProbe incomingLightProbe) {
    lightProbe = incomingLightProbe;
  }

  @Override
  public final Object apply(Object input) {
    LightProbe incomingLightProbe = lightProbe;
    // The input must be a LightingDef, or the cast throws ClassCastException.
    LightProbe.Builder.IL1Iii(incomingLightProbe, (LightingDef) input);
    return incomingLightProbe;
  }
}
