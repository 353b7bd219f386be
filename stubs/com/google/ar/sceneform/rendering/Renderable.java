// Stand-in for Google Sceneform (a renderer, not served): what a node shows; nothing draws it.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private boolean shadowCaster = true;

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }
}
