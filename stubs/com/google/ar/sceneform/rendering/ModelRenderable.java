// Stand-in for Google Sceneform (a renderer, not served): a 3D model; it holds no mesh.
package com.google.ar.sceneform.rendering;

public class ModelRenderable extends Renderable {
    ModelRenderable() {
    }
}
