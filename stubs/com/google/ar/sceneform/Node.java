// Stand-in for Google Sceneform (a renderer, not served): a node of the scene graph with its local and world position
// and rotation (scale is left out); no frame loop calls onUpdate, since nothing renders.
package com.google.ar.sceneform;

import androidx.annotation.Nullable;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    @Nullable NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = new Quaternion();
    @Nullable private Renderable renderable;

    /** Called once a frame by the renderer. */
    public void onUpdate(FrameTime frameTime) {
    }

    @Nullable
    public NodeParent getParent() {
        return parent;
    }

    /** Moves this node from its parent, if any, to the given one (null: out of the graph). */
    public void setParent(@Nullable NodeParent newParent) {
        if (parent != null) {
            parent.removeChild(this);
        }
        if (newParent != null) {
            newParent.addChild(this);
            parent = newParent;
        }
    }

    @Nullable
    public Scene getScene() {
        if (parent instanceof Scene) {
            return (Scene) parent;
        }
        return parent instanceof Node ? ((Node) parent).getScene() : null;
    }

    /**
     * Returns the stored vector itself, and the setter keeps the given one unchecked; Sceneform
     * copies both ways and refuses null.
     */
    public Vector3 getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = position;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    public Vector3 getWorldPosition() {
        if (!(parent instanceof Node)) {
            return localPosition;
        }
        Node p = (Node) parent;
        return Vector3.add(p.getWorldPosition(), Quaternion.rotateVector(p.getWorldRotation(), localPosition));
    }

    public void setWorldPosition(Vector3 position) {
        if (!(parent instanceof Node)) {
            localPosition = position;
            return;
        }
        Node p = (Node) parent;
        localPosition = Quaternion.rotateVector(p.getWorldRotation().inverted(),
                Vector3.subtract(position, p.getWorldPosition()));
    }

    public Quaternion getWorldRotation() {
        return parent instanceof Node
                ? Quaternion.multiply(((Node) parent).getWorldRotation(), localRotation) : localRotation;
    }

    public void setWorldRotation(Quaternion rotation) {
        localRotation = parent instanceof Node
                ? Quaternion.multiply(((Node) parent).getWorldRotation().inverted(), rotation) : rotation;
    }

    @Nullable
    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(@Nullable Renderable renderable) {
        this.renderable = renderable;
    }
}
