/*
 * Keeps the section header of the first visible item pinned at the top of a RecyclerView by
 * drawing one reused header view over the list. Each frame, onDrawOver gets the header position
 * for the top child from the StickyHeaderInterface. The cached holder is bound and measured only
 * when that position changes, then drawn at the top or shifted up when the next child is a header.
 */
package com.pelmebex.core.presentation

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderDecorator<HolderType : RecyclerView.ViewHolder>(
    var stickyHeaderInterface: StickyHeaderInterface<HolderType>
) : RecyclerView.ItemDecoration() {

    /**
     * The holder is created once and reused for every header; currentHeaderPos records the adapter
     * position it is currently bound to.
     */
    private var headerHolder: HolderType? = null
    private var currentHeaderPos = RecyclerView.NO_POSITION

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Skips frames whose positions are not yet final, and skips an empty list.
        if (state.isPreLayout || state.isMeasuring || state.itemCount == 0) {
            return
        }

        val topItemView = parent.getChildAt(0) ?: return
        val topItemPosition = parent.getChildAdapterPosition(topItemView)
        if (topItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val activeHeaderPosition = stickyHeaderInterface.getHeaderPositionForItem(topItemPosition)
        if (activeHeaderPosition == RecyclerView.NO_POSITION) {
            // Clearing the cache makes the next active header be rebound and remeasured, even if
            // its position is the same.
            currentHeaderPos = RecyclerView.NO_POSITION
            return
        }

        val activeHeaderHolder = getHeaderViewForItem(activeHeaderPosition, parent)
        val nextHeaderView = getFollowingHeaderView(parent)

        if (nextHeaderView == null) {
            drawHeader(c, activeHeaderHolder.itemView)
        } else {
            moveHeader(c, activeHeaderHolder.itemView, nextHeaderView)
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): HolderType {
        val holder = headerHolder ?: stickyHeaderInterface.createHolder(parent).also {
            headerHolder = it
        }
        // Binding and measuring only when the position changes keeps each frame cheap.
        if (currentHeaderPos != headerPosition) {
            stickyHeaderInterface.bindHolder(holder, headerPosition)
            fixLayoutSize(parent, holder.itemView)
            currentHeaderPos = headerPosition
        }
        return holder
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Pushes the pinned header up as the next header reaches it. With a header height of 60
        // and the next header's top at 40, the offset is -20; at a top of 100, min(40, 0) leaves
        // it at 0.
        c.translate(0f, minOf((nextHeader.top - currentHeader.height).toFloat(), 0f))
        currentHeader.draw(c)
        c.restore()
    }

    private fun getFollowingHeaderView(parent: RecyclerView): View? {
        val childCount = parent.childCount
        if (childCount < 2) return null

        // Only the second visible child is checked, because only it can collide with the pinned
        // header.
        val nextChild = parent.getChildAt(1)
        val adapterPosition = parent.getChildAdapterPosition(nextChild)
        return if (adapterPosition != RecyclerView.NO_POSITION && stickyHeaderInterface.isHeader(adapterPosition)) nextChild else null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Width is forced to the parent's width, and height is unspecified so the header takes its
        // natural height; view.layoutParams must be non-null here.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
