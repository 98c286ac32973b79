package com.pelmebex.core.presentation.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ColumnSpacerDecoration(
    private val space: Int,
    private val margin: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // A single column gets only outer margins on both sides.
        if (spanCount == 1) {
            outRect.right = margin
            outRect.left = margin
        } else {

            val position: Int = parent.getChildLayoutPosition(view)

            // Views without a layout position, such as ones being removed, keep zero offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // The first column takes the left margin, the last the right one; each side between
            // columns takes half the gap, so space 16 gives 8 + 8 between columns.
            val column = position % spanCount
            if (column == 0) {
                outRect.right = space/ 2
                outRect.left = margin
            } else {
                outRect.left = space /2
                outRect.right = if (column == spanCount - 1) margin else space/ 2
            }
        }
    }
}
