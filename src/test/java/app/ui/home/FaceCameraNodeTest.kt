package app.ui.home

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FaceCameraNodeTest {
    @Test
    fun theLabelTurnsToTheCameraUnderATurnedParentAndStaysPutOutsideAScene() {
        val loose = FaceCameraNode()
        val before = loose.worldRotation
        // Outside a scene there is no camera to face, so onUpdate leaves the very same rotation
        // instance in place.
        loose.onUpdate(FrameTime())
        assertSame(before, loose.worldRotation)

        val scene = Scene()
        scene.camera.worldPosition = Vector3(3f, 1f, 2f)
        val segment = Node()
        segment.parent = scene
        segment.worldPosition = Vector3(1f, 0f, 0f)
        // The parent is turned 90 degrees about Y, so the label's world rotation has to undo the
        // parent's turn to face the camera.
        segment.worldRotation = Quaternion.axisAngle(Vector3(0f, 1f, 0f), 90f)
        val label = FaceCameraNode()
        label.parent = segment
        label.localPosition = Vector3(0f, 0.02f, 0f)
        label.onUpdate(FrameTime())

        // the label's +Z now points from the label to the camera
        val facing = Quaternion.rotateVector(label.worldRotation, Vector3(0f, 0f, 1f))
        val toCamera = Vector3.subtract(scene.camera.worldPosition, label.worldPosition).normalized()
        assertEquals(toCamera.x, facing.x, 1e-4f)
        assertEquals(toCamera.y, facing.y, 1e-4f)
        assertEquals(toCamera.z, facing.z, 1e-4f)
    }
}
