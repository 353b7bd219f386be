// Stand-in for Google Sceneform (a renderer, not served): the scene's camera node (no device camera drives it).
package com.google.ar.sceneform;

public class Camera extends Node {
}
