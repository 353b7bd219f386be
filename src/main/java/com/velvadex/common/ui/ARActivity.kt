/*
 * Lets the user tap points on detected AR planes and draws a measured polyline between them. Each
 * tap anchors a point. The first tap gets a start sphere, and each later tap computes the
 * straight-line distance to the previous anchor and, through drawConnection, adds two anchor
 * nodes, an end sphere, a thin cube segment and a distance label. Materials and the label view are
 * built asynchronously, so spheres, segments and labels attach in callbacks after the tap handler
 * returns. The undo button removes the newest segment through lists indexed per segment, with
 * pointNodes offset by one for the start sphere.
 */
package com.velvadex.common.ui

import app.ui.home.FaceCameraNode
import app.ui.home.StringDecoder

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import com.google.ar.core.Anchor
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.velvadex.common.R
import com.velvadex.common.bean.AnchorInfoBean
import com.velvadex.common.databinding.ActivityAractivityBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class ARActivity : BaseActivity<ActivityAractivityBinding, BaseViewModel>(R.layout.activity_aractivity) {
    /**
     * Holds the start point's node; it is set on the first tap and removed by undo when only one
     * anchor remains.
     */
    private lateinit var anchorNode: AnchorNode
    private var arFragment: ArFragment? = null
    /**
     * One entry per tap; its size decides whether a tap starts the line or extends it, and which
     * undo branch runs.
     */
    private val anchorInfos = arrayListOf<AnchorInfoBean>()
    private val lineNodes = arrayListOf<Node>()
    /**
     * Index 0 is the start sphere; each later entry is the end sphere of the segment at the
     * previous index.
     */
    private val pointNodes = arrayListOf<Node>()
    /**
     * anchorNodes and secondAnchorNodes grow together, one entry per segment, holding its earlier
     * and newer end.
     */
    private val anchorNodes = arrayListOf<Node>()
    private val secondAnchorNodes = arrayListOf<Node>()

    @SuppressLint("NewApi")
    private fun setupTapListener() {
        arFragment?.setOnTapArPlaneListener { hitResult, plane, motionEvent ->
            val anchor = hitResult.createAnchor()
            // The length stays 0.0 for the first tap and is overwritten below for every later tap.
            val anchorInfo = AnchorInfoBean("", anchor, 0.0)
            anchorInfos.add(anchorInfo)
            if (anchorInfos.size > 1) {
                // "firstAnchor" is the newest tap and "secondAnchor" the one before it.
                val firstAnchor = anchorInfos[anchorInfos.size - 1].anchor
                val secondAnchor = anchorInfos[anchorInfos.size - 2].anchor
                val firstPosition = firstAnchor.pose
                val secondPosition = secondAnchor.pose
                //计算两个点之间的差值
                val dX = firstPosition.tx() - secondPosition.tx()
                val dY = firstPosition.ty() - secondPosition.ty()
                val dZ = firstPosition.tz() - secondPosition.tz()

                // Compute the straight-line distance.
                anchorInfo.length = Math.sqrt((dX * dX + dY * dY + dZ * dZ).toDouble())
                drawConnection(secondAnchor, firstAnchor, anchorInfo.length)
            } else {
                // This is a second anchor from the same hit, separate from the one stored in
                // anchorInfo.
                val startAnchor = hitResult.createAnchor()
                anchorNode = AnchorNode(startAnchor)
                anchorNode.parent = arFragment?.arSceneView?.scene
                MaterialFactory.makeOpaqueWithColor(this, Color(0.33f, 0.87f, 0.00f))
                    .thenAccept { material ->
                        addStartSphere(material)
                    }
            }

        }
    }

    private fun addStartSphere(material: Material?) {
        val sphere =
            ShapeFactory.makeSphere(0.02f, Vector3.zero(), material)
        val node = Node()
        node.parent = anchorNode
        node.localPosition = Vector3.zero()
        node.renderable = sphere
        pointNodes.add(node)
    }

    private fun drawConnection(anchor0: Anchor, anchor1: Anchor, length: Double) {
        // Below API 24 (N) nothing is drawn, although the tap's anchorInfo has already been
        // recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        val anchorNode0 = AnchorNode(anchor0)
        anchorNodes.add(anchorNode0)
        val anchorNode1 = AnchorNode(anchor1)
        secondAnchorNodes.add(anchorNode1)
        anchorNode0.parent = arFragment?.arSceneView?.scene
        anchorNode1.parent = arFragment?.arSceneView?.scene

        MaterialFactory.makeOpaqueWithColor(this, Color(0.53f, 0.92f, 0.00f))
            .thenAccept { material ->
                addPointSphere(anchorNode1, material)
            }

        val point0 = anchorNode0.worldPosition
        val point1 = anchorNode1.worldPosition
        //找到两点之间的差异
        val difference = Vector3.subtract(point0, point1)

        // 这里正常化差异向量，得到在 x 和 y 单位内的方向。
        val directionFromTopToBottom = difference.normalized()



        // lookRotation aligns the node's z axis with the direction, which is the axis along which
        // drawSegment stretches the cube.
        val rotationFromAToB = Quaternion.lookRotation(directionFromTopToBottom, Vector3.up())
        MaterialFactory.makeOpaqueWithColor(this, Color(0.33f, 0.87f, 0.00f))
            .thenAccept { material ->
                drawSegment(difference, this, anchorNode0, point0, point1, rotationFromAToB, length, material)
            }
    }

    private fun addPointSphere(
        nodes: AnchorNode,
        material: Material?,
    ) {
        val sphere =
            ShapeFactory.makeSphere(0.02f, Vector3(0.0f, 0.0f, 0.0f), material)
        val node = Node()
        node.parent = nodes
        node.localPosition = Vector3.zero()
        node.renderable = sphere
        pointNodes.add(node)
    }

    override fun initView(savedInstanceState: Bundle?) {

        preInitView()

        // This must run before setupTapListener, because the listener is registered on this
        // fragment.
        arFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as ArFragment?
        binding.btnUndo.setOnClickListener {
            if (anchorInfos.size == 0) {
                // There is nothing to undo, so only a message is shown.
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            } else if (anchorInfos.size == 1) {
                anchorInfos.clear()
                lineNodes.clear()
                pointNodes.clear()
                anchorNodes.clear()
                secondAnchorNodes.clear()
                // With one anchor only the start marker exists, so removing its node clears the
                // scene of drawn parts.
                arFragment?.arSceneView?.scene?.removeChild(anchorNode)
            } else {
                anchorInfos.removeAt(anchorInfos.size - 1)
                // The newest segment is last in anchorNodes. With three taps, latestIndex is 1:
                // lineNodes[1] is removed, then pointNodes[2], skipping the start sphere at 0.
                val latestIndex = anchorNodes.size - 1
                // the line and point are added when their materials are ready, which may not have happened yet
                if (latestIndex < lineNodes.size) anchorNodes[latestIndex].removeChild(lineNodes.removeAt(latestIndex))
                if (latestIndex + 1 < pointNodes.size) secondAnchorNodes[latestIndex].removeChild(pointNodes.removeAt(latestIndex + 1))
                // Removing the anchor nodes also takes away their remaining children, such as the
                // labelled cube node.
                arFragment?.arSceneView?.scene?.removeChild(anchorNodes.removeAt(latestIndex))
                arFragment?.arSceneView?.scene?.removeChild(secondAnchorNodes.removeAt(latestIndex))
            }



        }

        setupTapListener()
    }


    companion object {

        private fun drawSegment(
            difference: Vector3,
            activity: ARActivity,
            anchorNode: AnchorNode,
            point: Vector3,
            point1: Vector3,
            rotationFromAToB: Quaternion,
            distanceMeters: Double,
            material: Material?,
        ) {

            // The cube is 1 cm square in cross-section, and its z size equals the distance between
            // the points.
            val cube = ShapeFactory.makeCube(
                Vector3(.01f, .01f, difference.length()),
                Vector3.zero(), material
            )

            val node = Node()
            node.parent = anchorNode
            node.renderable = cube
            // The cube is centred on the midpoint; (0,0,0) and (0.3,0,0.4) give (0.15,0,0.2).
            node.worldPosition = Vector3.add(point, point1).scaled(.5f)
            node.worldRotation = rotationFromAToB

            // This is a second node with the same cube and pose. Only this one goes into lineNodes
            // for undo, while the first carries the label.
            val lineNode = Node()
            lineNode.parent = anchorNode
            lineNode.renderable = cube
            lineNode.worldPosition = Vector3.add(point, point1).scaled(.5f)
            lineNode.worldRotation = rotationFromAToB

            activity.lineNodes.add(lineNode)

            ViewRenderable.builder()
                .setView(activity, R.layout.renderable_text)
                .build()
                .thenAccept { viewRenderable ->
                    attachLengthLabel(distanceMeters, node, viewRenderable)
                }


        }

        private fun attachLengthLabel(
            distanceMeters: Double,
            parentNode: Node,
            viewRenderable: ViewRenderable,
        ) {
            val textView = viewRenderable.view as TextView
            // The number formatted is the distance times 100, so 0.25 m becomes 25.0, which is
            // centimeters when the distance is in meters.
            textView.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), distanceMeters * 100) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Turning off shadow casting keeps the label's flat view from casting a shadow onto
            // the scene.
            viewRenderable.setShadowCaster(false)
            val node = FaceCameraNode()
            node.parent = parentNode
            val userAngle = 90f
            // The label is turned 90° about the y axis and raised 2 cm above the segment's centre.
            node.localRotation = Quaternion.axisAngle(
                Vector3(0.0f, 1.0f, 0.0f),
                userAngle
            )
            node.localPosition = Vector3(0.0f, 0.02f, 0.0f)
            node.renderable = viewRenderable

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's onDestroy is also called directly after the activity's own teardown.
        arFragment?.onDestroy()
    }


}
