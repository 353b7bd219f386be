package app.ui.home

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3

class FaceCameraNode : Node() {

    // 每帧将节点旋转为朝向场景相机
    override fun onUpdate(frame: FrameTime) {
        scene?.let {
            val worldCameraPosition = it.camera.worldPosition
            val desiredNodeWorldRotation = Quaternion.lookRotation(
                Vector3.subtract(worldCameraPosition, worldPosition),
                Vector3.up()
            )
            setWorldRotation(desiredNodeWorldRotation)
        }
    }
}
