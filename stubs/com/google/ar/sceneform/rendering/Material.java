// Stand-in for Google Sceneform (a renderer, not served): a material; nothing renders it.
package com.google.ar.sceneform.rendering;

public class Material {
    Material() {
    }
}
