/*
 * Draws a sticky header over a RecyclerView after its children are drawn. On each frame it finds
 * the header for the first visible row, binds it into a single reused holder, measures and lays
 * that holder out by hand, and paints it at the top. When the second visible row is itself a
 * header, the current header is shifted up so the next one pushes it out. Header lookup, holder
 * creation and binding all come from the StickyHeaderInterface.
 */
package com.pelmebex.activities.core.presentation

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class HeaderDecorator<HolderType : RecyclerView.ViewHolder>(
        internal var stickyHeaderInterface: StickyHeaderInterface<HolderType>
) : RecyclerView.ItemDecoration() {

    private var headerHolder: HolderType? = null
    private var currentHeaderPos = RecyclerView.NO_POSITION

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Skips frames whose positions are not final, and empty lists.
        if (state.isPreLayout || state.isMeasuring || state.itemCount == 0) return

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPos = stickyHeaderInterface.getHeaderPositionForItem(topChildPosition)
        // Clearing the cached position forces a rebind as soon as a header applies again.
        if (headerPos == RecyclerView.NO_POSITION) {
            currentHeaderPos = RecyclerView.NO_POSITION
            return
        }

        val currentHeader = this.getHeaderViewForItem(headerPos, parent)
        val followingViewHeader: View? = getFollowingHeaderView(parent)

        followingViewHeader ?.let {
            moveHeader(
                    c,
                    currentHeader.itemView,
                    it
            )
        } ?: drawHeader(c, currentHeader.itemView)
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): HolderType {
        val holder = headerHolder ?: stickyHeaderInterface.createHolder(parent).also {
            headerHolder = it
        }

        // Binding and measuring run only when the header position changes, so scrolling within one
        // section reuses the already laid-out holder.
        if (currentHeaderPos != headerPosition) {
            stickyHeaderInterface.bindHolder(holder, headerPosition)
            fixLayoutSize(parent, holder.itemView)
            currentHeaderPos = headerPosition
        }

        return holder
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0F, 0F)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // The offset is negative only when the next header overlaps. With height 40 and next top
        // 25 it is -15, lifting the header 15px; with next top 100 it is 0.
        c.translate(0F, min((nextHeader.top - currentHeader.height).toFloat(), 0F))
        currentHeader.draw(c)
        c.restore()
    }

    private fun getFollowingHeaderView(parent: RecyclerView): View? {
        // Only the second attached child is checked for being a header.
        return if (parent.childCount < 2) {
            null
        } else {
            parent.getChildAt(1).let { secondChild ->
                val secondChildPos = parent.getChildAdapterPosition(secondChild)
                if (secondChildPos == RecyclerView.NO_POSITION || !stickyHeaderInterface.isHeader(secondChildPos)) {
                    null
                } else {
                    secondChild
                }
            }
        }
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
        // The holder's view is drawn outside the RecyclerView's own layout pass, so it must be
        // measured and laid out here to have a size. A match_parent width becomes the parent width
        // minus horizontal padding, and the height is left unconstrained.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
