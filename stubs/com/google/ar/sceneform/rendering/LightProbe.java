// Stand-in for Google Sceneform (a renderer, not served): a light probe; applying a lighting definition does nothing.
package com.google.ar.sceneform.rendering;

import com.google.ar.schemas.sceneform.LightingDef;

public class LightProbe {
    public static final class Builder {
        public static void IL1Iii(LightProbe lightProbe, LightingDef lightingDef) {
        }
    }
}
