// Stand-in for Google Sceneform (a renderer, not served): the schema of an .sfb bundle; it holds nothing.
package com.google.ar.schemas.sceneform;

public class SceneformBundleDef {
}
