/*
 * Sets horizontal offsets on grid items so that outer columns get margin on their outside edge and
 * neighbouring columns share space. The column is taken as the layout position modulo spanCount,
 * which matches the real column only when each item fills one span.
 */
package com.pelmebex.activities.core.presentation.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ColumnSpacerDecoration(private val space: Int, private val margin: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single column gets margin on both sides, and no position lookup is made.
        if (spanCount == 1) {
            outRect.right = margin
            outRect.left = margin
        }else{
            val position = parent.getChildLayoutPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // For example, with spanCount 3, position 5 is column 2, the last column, so it gets
            // space/2 on the left and margin on the right. An odd space of 5 gives 2 per side,
            // which leaves a gap of 4.
            val column = position % spanCount
            if (column == 0) { // if first column
                outRect.right = space/2
                outRect.left = margin
            } else { // if later column
                outRect.left = space/2
                outRect.right = if (column == spanCount - 1) margin else space/2
            }
        }

    }
}
