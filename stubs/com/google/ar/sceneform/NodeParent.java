// Stand-in for Google Sceneform (a renderer, not served): what holds child nodes (a Scene or a Node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    void addChild(Node child) {
        children.add(child);
    }

    public void removeChild(Node child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }
}
