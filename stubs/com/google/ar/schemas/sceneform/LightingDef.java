// Stand-in for Google Sceneform (a renderer, not served): the schema of a lighting definition; it holds nothing.
package com.google.ar.schemas.sceneform;

public class LightingDef {
}
