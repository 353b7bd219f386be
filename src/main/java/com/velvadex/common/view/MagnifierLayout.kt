/*
 * A FrameLayout that draws its children into an offscreen bitmap on every frame and shows that
 * bitmap as is. On top it draws a circular lens holding an enlarged copy of the area around the
 * lens center, with a drop shadow and a thick diagonal handle. The lens starts centered once
 * layout is done and follows finger drags. setScale and setSize change the zoom and the radius and
 * redraw. Software layer rendering is enabled so that the shadow layer on the circle paint is
 * drawn.
 */
package com.velvadex.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class MagnifierLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX = 0f
    private var centerY = 0f
    private var clipPath = Path()
    private var radius = 200f
    private var scale = 2f

    init {
        shadowPaint.setShadowLayer(20f, 6f, 6f, Color.BLACK)
        borderPaint.color = Color.BLACK
        borderPaint.style = Paint.Style.FILL
        borderPaint.strokeWidth = 30f
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Posting waits until after the first layout, when measuredWidth and measuredHeight hold
        // real sizes.
        post {
            updateCenter(this)
        }
    }

    private fun updateCenter(magnifierLayout: MagnifierLayout) {
        magnifierLayout.centerX = magnifierLayout.measuredWidth / 2f
        magnifierLayout.centerY = magnifierLayout.measuredHeight / 2f
        magnifierLayout.postInvalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A new full-size bitmap is made every frame, and width and height must be non-zero for
        // createBitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        super.dispatchDraw(Canvas(bitmap))
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        canvas.drawCircle(centerX, centerY, radius, shadowPaint)
        // This is radius/√2, the x and y offset of the 45° point on the circle. With a radius of
        // 200 it is about 141.4, so the handle runs from about (cx+141, cy+141) to (cx+283,
        // cy+283).
        val circleCross = sqrt(radius.toDouble().pow(2.0) / 2f).toFloat()
        canvas.drawLine(centerX + circleCross, centerY + circleCross, centerX + 2 * circleCross, centerY + 2 * circleCross, borderPaint)
        canvas.save()
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // dispatchDraw does not include the view background, so it is painted inside the clip
        // first and shows through any transparent parts of the zoomed content.
        background?.draw(canvas)
        // Example: a radius of 200 at scale 2 crops a 200 px square, which scaling enlarges to 400
        // px, the lens diameter.
        val cropSize = 2 * radius / scale
        var offsetX = (centerX - cropSize / 2).toInt()
        var offsetY = (centerY - cropSize / 2).toInt()
        // Near the top or left edge the crop is clamped to 0, so it is no longer centered on the
        // lens.
        offsetX = max(offsetX, 0)
        offsetY = max(offsetY, 0)
        // Near the right or bottom edge the crop is narrowed so that it stays inside the bitmap.
        val cropBitmap = Bitmap.createBitmap(bitmap,
            offsetX, offsetY,
            if (offsetX + cropSize > bitmap.width) bitmap.width - offsetX else cropSize.toInt(),
            if (offsetY + cropSize > bitmap.height) bitmap.height - offsetY else cropSize.toInt())
        val scaleCropBitmap = Bitmap.createScaledBitmap(cropBitmap, (cropBitmap.width * scale).toInt(), (cropBitmap.height * scale).toInt(), true)
        // The image is drawn from the lens's top-left corner, and the circular clip trims it to
        // the lens.
        canvas.drawBitmap(scaleCropBitmap, centerX - radius, centerY - radius, bitmapPaint)
        canvas.restore()
        scaleCropBitmap.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // The lens center is set one radius left of and above the finger.
            centerX = event.x - radius
            centerY = event.y - radius
            postInvalidate()
        }
        // Returning true for every event, DOWN included, is what makes later MOVE events reach
        // this view.
        return true
    }

    fun setScale(scale: Float) {
        this.scale = scale
        postInvalidate()
    }

    fun setSize(radius: Float) {
        this.radius = radius
        postInvalidate()
    }
}
