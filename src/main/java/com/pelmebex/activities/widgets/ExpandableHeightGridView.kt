/*
 * A GridView that, while isExpanded is set, measures itself tall enough for all its rows and keeps
 * that height in its layout params, so the whole grid is laid out rather than scrolled inside it.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * Expandable height GridView
 */
class ExpandableHeightGridView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {
    var isExpanded: Boolean = false

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isExpanded) {
            // Measure with the largest possible height so every row is laid out
            val expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST)
            super.onMeasure(widthMeasureSpec, expandSpec)

            val params = layoutParams
            // Storing the measured height in the layout params makes the parent lay the grid out
            // at full height.
            params.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
