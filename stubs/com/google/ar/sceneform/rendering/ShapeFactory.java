// Stand-in for Google Sceneform (a renderer, not served): makes shape models; no mesh is built.
package com.google.ar.sceneform.rendering;

import androidx.annotation.Nullable;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ModelRenderable makeSphere(float radius, Vector3 center, @Nullable Material material) {
        return new ModelRenderable();
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, @Nullable Material material) {
        return new ModelRenderable();
    }
}
