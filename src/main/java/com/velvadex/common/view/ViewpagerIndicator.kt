/*
 * A row of dot views that marks pages. initDots rebuilds the row with num dots in the normal style
 * and records the given index. setIndex moves the selected style from the recorded dot to a new
 * one. No dot looks selected until setIndex runs.
 */
package com.velvadex.common.view

import app.network.http.util.ActivityStack
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.velvadex.common.R

class ViewpagerIndicator(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var currentIndex = 0
    fun addDot() {
        val dot = View(context)
        addView(dot)
        dot.background = resources.getDrawable(R.drawable.index_point_normal)
        // The layout params only exist after addView, which gives the dot this layout's default
        // LinearLayout params.
        val lp = dot.layoutParams as LayoutParams
        // Each dot gets a 5 dp right margin and a 10 dp width, converted with the application's
        // display metrics.
        lp.setMargins(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, ActivityStack.application.resources.displayMetrics).toInt(), 0)
        lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, ActivityStack.application.resources.displayMetrics).toInt()
        dot.layoutParams = lp
    }

    fun initDots(num: Int, index: Int) {
        currentIndex = index
        // Any old dots are removed first, so calling this again replaces the row instead of adding
        // to it.
        removeAllViews()
        for (i in 0 until num) {
            addDot()
        }
    }

    fun setIndex(index: Int) {
        // Both currentIndex and index must be within 0 until the child count.
        getChildAt(currentIndex).background = resources.getDrawable(R.drawable.index_point_normal)
        getChildAt(index).background = resources.getDrawable(R.drawable.index_point_select)
        currentIndex = index
    }
}
