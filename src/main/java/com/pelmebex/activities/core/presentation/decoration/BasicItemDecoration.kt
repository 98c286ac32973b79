package com.pelmebex.activities.core.presentation.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] after every item of a list laid out by a LinearLayoutManager, the plain form of
 * [DividerItemDecoration] with no per-item choice.
 */
class BasicItemDecoration(divider: Drawable) : RecyclerView.ItemDecoration() {

    private val everyItem = DividerItemDecoration(divider, object : DividerItemDecorationCallback {
        override fun isItemDecorated(position: Int): Boolean = true
    })

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        everyItem.getItemOffsets(outRect, view, parent, state)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) =
        everyItem.onDrawOver(c, parent, state)
}
