// Stand-in for Google Sceneform (a renderer, not served): draws detected planes; binding a material and texture does nothing.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    public void ILil(Material material, Texture texture) {
    }
}
