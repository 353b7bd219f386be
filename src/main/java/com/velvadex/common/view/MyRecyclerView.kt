/*
 * A RecyclerView that keeps horizontal drags for itself. Once a move is more horizontal than
 * vertical, it asks each ancestor up to and including the nearest ViewPager2 not to intercept
 * touches. It also measures with an almost unlimited AT_MOST height, so wrap-content sizing grows
 * to fit all the content.
 */
package com.velvadex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * These values are placeholders until the first ACTION_DOWN records real coordinates.
     */
    private var touchDownX = -999f
    private var touchDownY = -999f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(touchDownX - ev.x)
                val dy = abs(touchDownY - ev.y)
                // The distances are measured from the down point. Example: dx 30 and dy 10 counts
                // as horizontal, while a tie does not.
                if (dx > dy) {
                    //让父控件永远都不要拦截事件
                    var viewGroup: ViewParent? = this
                    while (true) {
                        viewGroup = viewGroup?.parent
                        if (viewGroup != null && viewGroup !is ViewPager2) {
                            viewGroup.requestDisallowInterceptTouchEvent(true)
                        } else {
                            break
                        }
                    }
                    // After the loop, viewGroup is either null or the nearest ViewPager2, so the
                    // pager is blocked as well.
                    viewGroup?.requestDisallowInterceptTouchEvent(true)
                }
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The top two bits of a MeasureSpec hold its mode, so the size is shifted down to fit in
        // the remaining bits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
