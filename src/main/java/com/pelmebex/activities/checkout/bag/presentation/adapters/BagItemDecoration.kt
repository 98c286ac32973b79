/*
 * Adds bottom spacing to bag list rows and draws divider lines over them in a RecyclerView. The
 * spacing for each row comes from callbacks.getSectionBottomSpacing and maps to zero, the default
 * section space or the larger last-section space. When drawing, the callbacks supply optional top
 * and bottom line paths for each attached child and choose their X coordinates. This class then
 * overwrites the Y coordinates with the child's edges and strokes the lines with one shared paint.
 * setupItemDecoration reads colour and sizes from resources to build the variables.
 */
package com.pelmebex.activities.checkout.bag.presentation.adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.core.util.defaultMangoLogger

class BagItemDecoration(
    private val variables: BagItemDecorationVariables,
    private val callbacks: BagItemDecorationCallbacks
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch rectangle that is refilled for each child, so drawing does not allocate one per row.
     */
    private val mBounds: Rect = Rect()

    /**
     * Stroke style with width and colour taken from variables, and anti-aliasing smooths the
     * lines.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = variables.stroke
        color = variables.color
    }

    private val debugLogger = defaultMangoLogger("Decor", false)

    /**
     * Hex form of the hash code, for example 255 gives "0xff", used to tell views apart in log
     * lines.
     */
    private fun Any.getObjectId(): String = "0x${hashCode().toString(16)}"

    /**
     * Summarises the layout state flags for the offsets log message.
     */
    private fun RecyclerView.State.getFlagsString(): String =
        "[preLayout=$isPreLayout, measuring=$isMeasuring, predictAnim=${willRunPredictiveAnimations()}, simpleAnims=${willRunSimpleAnimations()}]"

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter there are no positions to ask about, so outRect is left as it came
        // in.
        if (parent.adapter == null) return
        // This can be NO_POSITION (-1) for a view being removed, and it reaches the callbacks
        // unchanged.
        val pos = parent.getChildAdapterPosition(view)
        val sectionSpacing = callbacks.getSectionBottomSpacing(pos, debugLogger)

        debugLogger.log {
            debug("Get item offsets for view (%s). Adapter%s Pos: %d ==> %s", view.getObjectId(), state.getFlagsString(), pos, sectionSpacing)
        }

        // Space is only added below a row. For example, Medium with defaultSectionSpace 8 sets
        // outRect to (0, 0, 0, 8).
        when (sectionSpacing) {
            BagItemDecorationCallbacks.SectionSpacing.None -> outRect.setEmpty()
            BagItemDecorationCallbacks.SectionSpacing.Medium -> outRect.set(0, 0, 0, variables.defaultSectionSpace)
            BagItemDecorationCallbacks.SectionSpacing.Big -> outRect.set(0, 0, 0, variables.lastSectionSpace)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving and restoring leaves the canvas state as it was for any drawing that follows.
        canvas.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // Children without an adapter position get no lines.
            if (pos != RecyclerView.NO_POSITION) {
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                getBottomItemDecoratorPath(pos, parent, child).also {
                    drawDecorator(canvas, it, paint)
                }
                getTopItemDecoratorPath(pos, parent, child).also {
                    drawDecorator(canvas, it, paint)
                }
            }
        }
        canvas.restore()
    }

    private fun getBottomItemDecoratorPath(pos: Int, parent: RecyclerView, child: View): ItemDecoratorPath? {
        val bottomDecorationPath = callbacks.getBottomDecorationPath(pos, parent, child, variables)
        val layoutParams = child.layoutParams as RecyclerView.LayoutParams
        // The line sits below the bottom margin. For example, child.bottom 200 with bottomMargin 4
        // gives y 204 at both ends, so the line is horizontal.
        val bottom = (child.bottom + layoutParams.bottomMargin).toFloat()
        return bottomDecorationPath?.run {
            copy(
                starY = bottom,
                stopY = bottom
            )
        }
    }

    /**
     * The top line uses the child's top edge without its top margin.
     */
    private fun getTopItemDecoratorPath(pos: Int, parent: RecyclerView, child: View): ItemDecoratorPath? {
        return callbacks.getTopDecorationPath(pos, parent, child, variables)?.run {
            copy(
                starY = child.top.toFloat(),
                stopY = child.top.toFloat()
            )
        }
    }

    /**
     * A null path draws nothing, which is how callbacks skip a line.
     */
    private fun drawDecorator(canvas: Canvas, itemDecorationPath: ItemDecoratorPath?, paint: Paint) {
        itemDecorationPath?.run {
            canvas.drawLine(startX, starY, stopX, stopY, paint)
        }
    }

    /**
     * Line endpoints in canvas pixels, and the decoration replaces starY and stopY through copy.
     */
    data class ItemDecoratorPath(
        var startX: Float = 0f,
        var starY: Float = 0f,
        var stopX: Float = 0f,
        var stopY: Float = 0f
    )

    companion object {
        /**
         * The item_bag_divider_height dimension becomes the stroke width, and
         * item_bag_divider_margin becomes leftMargin. getDimension returns pixels, and the two
         * spacing values are truncated to Int.
         */
        fun setupItemDecoration(context: Context, callbacks: BagItemDecorationCallbacks): BagItemDecoration {
            val resources: Resources = context.resources
            val color = ContextCompat.getColor(context, R.color.gray30)
            val defaultSpace = resources.getDimension(R.dimen.item_divider).toInt()
            val lastSectionSpace = resources.getDimension(R.dimen.section_divider).toInt()
            val leftPadding = resources.getDimension(R.dimen.item_bag_divider_height)
            val rightPadding = resources.getDimension(R.dimen.item_bag_divider_margin)

            return BagItemDecoration(
                BagItemDecorationVariables(
                    color = color,
                    defaultSectionSpace = defaultSpace,
                    lastSectionSpace = lastSectionSpace,
                    leftMargin = rightPadding,
                    stroke = leftPadding
                ),
                callbacks
            )
        }
    }
}
