// Stand-in for Google Sceneform (a renderer, not served): the root of the node graph, with its camera node.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    private final Camera camera = new Camera();

    public Scene() {
        camera.setParent(this);
    }

    public Camera getCamera() {
        return camera;
    }
}
