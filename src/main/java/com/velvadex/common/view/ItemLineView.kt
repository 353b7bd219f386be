/*
 * Draws one point of a trend chart: a filled dot whose height shows temp relative to average, and
 * Bézier curve halves toward the neighbor values tempLeft and tempRight. Those curves start and
 * end half a view width beyond each edge. Vertical scale spreads diff value units over the view
 * height minus the dot diameter. XML attributes set the color and whether a dashed line runs from
 * the dot down to the bottom. The fields are plain vars that never invalidate, so a redraw is
 * needed after changing them.
 */
package com.velvadex.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velvadex.common.R

/**
 * 走势图单条样式View
 */
class ItemLineView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    val paint: Paint
    var average = 0f
    /**
     * 用于计算纵向比例的取值范围
     */
    var diff = 10f
    var temp = 0f
    var tempLeft: Float? = null
    var tempRight: Float? = null
    var hasVerticalIndicate = false
    private val dashPaint: Paint
    val radius = 10f

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = 3f
        dashPaint = Paint()
        dashPaint.isAntiAlias = true
        dashPaint.strokeWidth = 3f
        dashPaint.style = Paint.Style.STROKE
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        // If there is no context, the color falls back to black and no attributes are read.
        var paintColor = if (context == null) Color.BLACK else ContextCompat.getColor(context, R.color.colorPrimary)
        var array: TypedArray? = null
        if (context != null) {
            array = context.obtainStyledAttributes(attrs, R.styleable.ItemLineView)
        }
        paint.color = array?.getColor(R.styleable.ItemLineView_itemLineColor, paintColor) ?: paintColor
        // With no attribute or no context, the dashed indicator stays off.
        hasVerticalIndicate = array?.getBoolean(R.styleable.ItemLineView_hasVerticalIndicate, hasVerticalIndicate) ?: hasVerticalIndicate
        array?.recycle()
        dashPaint.color = paint.color
    }

    /**
     * fillPaint and strokePaint return the same Paint object after changing its style, so a style
     * only holds until the other getter is used.
     */
    val fillPaint: Paint
        get() {
            paint.style = Paint.Style.FILL
            return paint
        }

    val strokePaint: Paint
        get() {
            paint.style = Paint.Style.STROKE
            return paint
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: with a height of 220, radius 10 and diff 10, ratio is 20 px per unit, so a temp
        // of 12 against an average of 10 puts the dot 40 px above the middle. Values within diff/2
        // of average keep the whole dot inside the view.
        val ratio = (measuredHeight - radius * 2) / diff
        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f - (temp - average) * ratio
        canvas.drawCircle(centerX, centerY, radius, fillPaint)
        val path = Path()
        // This local shadows the field temp and is reused for tempLeft and then tempRight.
        var temp = tempLeft
        if (temp != null) {
            //贝塞尔曲线，开始了设置到了屏幕之外
            val leftX = -measuredWidth / 2f
            val leftY = measuredHeight / 2f - (temp - average) * ratio
            path.moveTo(leftX, leftY)
            // Both control points sit at x 0, so the curve leaves the left neighbor and reaches
            // the dot horizontally.
            path.cubicTo(0f, leftY, 0f, centerY, centerX, centerY)
        }
        //左侧没有曲线
        if (temp == null) {
            // With no left neighbor the path starts at the dot, so only the right half, if any, is
            // stroked.
            path.moveTo(centerX, centerY)
        }
        temp = tempRight
        if (temp != null) {
            //贝塞尔曲线，终点设置到了屏幕之外
            val rightX = measuredWidth * 1.5f
            val rightY = measuredHeight / 2f - (temp - average) * ratio
            // The control points are on the right edge, and the end point is half a width past it,
            // mirroring the left half.
            path.cubicTo(measuredWidth.toFloat(), centerY, measuredWidth.toFloat(), rightY, rightX, rightY)
        }
        canvas.drawPath(path, strokePaint)
        if (hasVerticalIndicate) {
            path.reset()
            path.moveTo(centerX, centerY)
            path.lineTo(centerX, measuredHeight.toFloat())
            canvas.drawPath(path, dashPaint)
        }
    }
}
