// Stand-in for Google Sceneform (a renderer, not served): the view that would draw the camera feed and the scene;
// it holds the scene and draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
