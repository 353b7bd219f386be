// Stand-in for Google Sceneform (a renderer, not served): makes materials at once; the binding calls of its
// lambdas (I1I, IL1Iii, ILil, I丨L, as the project names them) have nothing to draw and do nothing.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material());
    }

    public static void I1I(Color color, Material material) {
    }

    public static void IL1Iii(Color color, Material material) {
    }

    public static void ILil(Texture texture, Material material) {
    }

    public static void I丨L(Texture texture, Material material) {
    }
}
