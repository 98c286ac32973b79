/*
 * Draws a black strip along the bottom edge of each visible RecyclerView item, with white centred
 * text that DebugInfoProvider supplies for that item's adapter position. Nothing is drawn while
 * the provider is disabled or during measurement.
 */
package com.pelmebex.activities.visualsearch.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.inflationx.calligraphy3.TypefaceUtils

class DebugIndicatorsDecorator(context: Context, private val debugInfoProvider: DebugInfoProvider) : RecyclerView.ItemDecoration() {

    /**
     * Line height in pixels, taken from the integer font metrics. It is lazy because textPaint is
     * declared below it, and it is first read in onDrawOver, after textPaint exists.
     */
    private val textHeight by lazy {
        textPaint.fontMetricsInt.run {
            bottom - top + leading
        }
    }
    private val textBottom by lazy { textPaint.fontMetrics.bottom }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        color = Color.WHITE
        typeface = TypefaceUtils.load(
                context.assets, "fonts/MangoSans_Light.otf")
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    /**
     * Reused scratch rectangles: rect holds the strip and rectOut holds the text box centred in
     * it.
     */
    private val rect = Rect()
    private val rectOut = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!debugInfoProvider.enabled || state.isMeasuring)
            return
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
                    ?: throw IllegalArgumentException("We've checked the range, so what happened?")
            val position = parent.getChildAdapterPosition(child)
            // Children without an adapter position are skipped, since debugTextAt needs a
            // position.
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                continue
            }

            val width = layoutManager.getDecoratedMeasuredWidth(child)
            val left = layoutManager.getDecoratedLeft(child)
            val bottom = layoutManager.getDecoratedBottom(child)

            // The strip is the text height plus 4 px, anchored at the decorated bottom. For
            // example, with textHeight 40 and bottom 300, the strip spans 256 to 300.
            rect.set(left, bottom - textHeight - 4, left + width, bottom)
            c.drawRect(rect, bgPaint)

            val string = debugInfoProvider.debugTextAt(position)

            val centerSize = textPaint.measureText(string).toInt()
            Gravity.apply(
                Gravity.CENTER, centerSize, textHeight,
                rect, rectOut)
            // The baseline is the centred box's bottom minus the font's bottom metric, so
            // descenders end at the box edge.
            c.drawText(string, rectOut.left.toFloat(), rectOut.bottom - textBottom, textPaint)
        }
    }
}
