package com.pelmebex.activities.checkout.bag.presentation.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between consecutive items, along the list's orientation (left/right for a
 * horizontal LinearLayoutManager, top/bottom otherwise). The first item also gets it before itself
 * when [insetStart] is set, and the last one after itself when [insetEnd] is set.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val insetStart: Boolean,
    private val insetEnd: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        val before = if (position == 0) (if (insetStart) space else 0) else space
        val after = if (position == last && insetEnd) space else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
