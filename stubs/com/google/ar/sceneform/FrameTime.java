// Stand-in for Google Sceneform (a renderer, not served): the time of a rendered frame (nothing renders).
package com.google.ar.sceneform;

public class FrameTime {
}
