// Stand-in for Google Sceneform (a renderer, not served): a texture; nothing loads or draws it.
package com.google.ar.sceneform.rendering;

public class Texture {
}
