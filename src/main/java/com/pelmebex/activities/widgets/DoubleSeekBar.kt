/*
 * Draws a two-thumb range slider and turns drags into a selected range. Each thumb is kept as a
 * fraction of the track, with normalizedMin never above normalizedMax. normalize and valueOf
 * convert between fractions and values of the bounds' number type. toScreen and toNormalized
 * convert between fractions and pixels. onTouchEvent picks a thumb with thumbAt on press, and
 * moveThumb moves it on every following event, redraws and tells the listener. onDraw paints
 * everything from the two fractions.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * A horizontal seek bar with two thumbs that select a range between [getAbsoluteMinValue] and
 * [getAbsoluteMaxValue]. Values are of the number type the range was set with.
 *
 * The track outside the selection uses the "no full" colour, the track between the thumbs the
 * "full" colour, and the thumbs are white circles ringed with the "empty" colour.
 */
open class DoubleSeekBar<T : Number> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /**
     * Called from moveThumb on every press, move and release of a thumb, with both selected
     * values.
     */
    interface OnRangeSeekBarChangeListener<T> {
        fun onRangeSeekBarValuesChanged(bar: DoubleSeekBar<*>, minValue: T, maxValue: T)
    }

    private enum class Thumb { MIN, MAX }

    /**
     * Sizes are dp scaled to pixels; at density 2 the thumb radius is 20 px.
     */
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10f * density
    private val trackHeight = 2f * density
    private val thumbStroke = 2f * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var colorNoFull = Color.LTGRAY
    private var colorFull = Color.BLACK
    private var colorEmpty = Color.BLACK

    /**
     * Null until setRangeValues; range() then reads both as 0, which makes every selected value 0.
     */
    private var absoluteMin: T? = null
    private var absoluteMax: T? = null

    // Positions of the thumbs on the track, from 0 (absolute min) to 1 (absolute max).
    private var normalizedMin = 0.0
    private var normalizedMax = 1.0

    /**
     * The thumb being dragged; null between gestures, which makes move and up events ignored.
     */
    private var pressedThumb: Thumb? = null
    private var listener: OnRangeSeekBarChangeListener<T>? = null

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>?) {
        this.listener = listener
    }

    /**
     * Sets the bounds of the bar. The selection keeps its relative position, so after a new
     * range it is read in the new bounds.
     */
    fun setRangeValues(minValue: T, maxValue: T) {
        // Sets no fractions and calls no listener; only a redraw follows.
        absoluteMin = minValue
        absoluteMax = maxValue
        invalidate()
    }

    fun getAbsoluteMinValue(): T? = absoluteMin

    fun getAbsoluteMaxValue(): T? = absoluteMax

    /**
     * Example: bounds 0 to 100 and normalizedMin 0.25 give 25.
     */
    fun getSelectedMinValue(): T = valueOf(normalizedMin)

    fun getSelectedMaxValue(): T = valueOf(normalizedMax)

    /**
     * A value outside the bounds is clamped; the min thumb never passes the max thumb.
     */
    fun setSelectedMinValue(value: T) {
        normalizedMin = normalize(value).coerceAtMost(normalizedMax)
        invalidate()
    }

    fun setSelectedMaxValue(value: T) {
        normalizedMax = normalize(value).coerceAtLeast(normalizedMin)
        invalidate()
    }

    fun setColorSeekBarNoFull(color: Int) {
        colorNoFull = color
        invalidate()
    }

    fun setColorSeekBarFull(color: Int) {
        colorFull = color
        invalidate()
    }

    fun setColorSeekBarEmpty(color: Int) {
        colorEmpty = color
        invalidate()
    }

    /**
     * Null bounds count as 0.
     */
    private fun range(): Pair<Double, Double> {
        val min = absoluteMin?.toDouble() ?: 0.0
        val max = absoluteMax?.toDouble() ?: 0.0
        return min to max
    }

    private fun normalize(value: T): Double {
        val (min, max) = range()
        // Equal bounds would divide by zero, so every value maps to the start.
        if (max == min) return 0.0
        // Example: bounds 10 to 50, value 30 gives (30 − 10) / 40 = 0.5; 70 gives 1.5, clamped to
        // 1.
        return ((value.toDouble() - min) / (max - min)).coerceIn(0.0, 1.0)
    }

    /**
     * Turns a track position back into a number of the same type as the bounds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun valueOf(normalized: Double): T {
        val (min, max) = range()
        val raw = min + normalized * (max - min)
        // The result type follows absoluteMin. Whole-number types round to the nearest value, so
        // 24.6 gives 25. Int and any other unlisted type become Int.
        val value: Number = when (absoluteMin) {
            is Long -> raw.roundToLong()
            is Short -> raw.roundToLong().toInt().toShort()
            is Byte -> raw.roundToLong().toInt().toByte()
            is Float -> raw.toFloat()
            is Double -> raw
            else -> raw.roundToLong().toInt()
        }
        return value as T
    }

    /**
     * The track is inset by a thumb radius on each side, so a thumb at either end stays inside the
     * view.
     */
    private fun trackStart() = paddingLeft + thumbRadius

    private fun trackEnd() = width - paddingRight - thumbRadius

    /**
     * Example: width 300, no padding, radius 20 px gives a track from 20 to 280, and 0.5 maps to
     * 150.
     */
    private fun toScreen(normalized: Double): Float =
        (trackStart() + normalized * (trackEnd() - trackStart())).toFloat()

    private fun toNormalized(x: Float): Double {
        val length = trackEnd() - trackStart()
        // Before layout, or when the view is too narrow, every touch maps to 0.
        if (length <= 0f) return 0.0
        return ((x - trackStart()) / length).toDouble().coerceIn(0.0, 1.0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // One thumb diameter plus the stroke on both sides plus vertical padding. At density 2
        // that is 40 + 8 = 48 px. Width is always the spec's size.
        val wanted = (2 * thumbRadius + 2 * thumbStroke).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track and thumbs are centred in the height left after padding.
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val minX = toScreen(normalizedMin)
        val maxX = toScreen(normalizedMax)

        paint.style = Paint.Style.FILL
        paint.color = colorNoFull
        // The whole track is drawn first, then the selected part over it.
        canvas.drawRect(trackStart(), centerY - trackHeight / 2, trackEnd(), centerY + trackHeight / 2, paint)
        paint.color = colorFull
        canvas.drawRect(minX, centerY - trackHeight / 2, maxX, centerY + trackHeight / 2, paint)

        drawThumb(canvas, minX, centerY)
        drawThumb(canvas, maxX, centerY)
    }

    /**
     * The shared paint's style and colour are reset each time, because onDraw also changes them.
     */
    private fun drawThumb(canvas: Canvas, x: Float, y: Float) {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        canvas.drawCircle(x, y, thumbRadius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thumbStroke
        paint.color = colorEmpty
        canvas.drawCircle(x, y, thumbRadius, paint)
    }

    private fun thumbAt(x: Float): Thumb? {
        val minDistance = abs(x - toScreen(normalizedMin))
        val maxDistance = abs(x - toScreen(normalizedMax))
        // A touch within two thumb radii of a thumb centre picks that thumb.
        val reach = thumbRadius * 2
        return when {
            // Too far from both thumbs: no thumb, so ACTION_DOWN declines the gesture.
            minDistance > reach && maxDistance > reach -> null
            // On top of each other: move the one that can still go towards the touch.
            minDistance == maxDistance -> if (x > toScreen(normalizedMax)) Thumb.MAX else Thumb.MIN
            // Otherwise the nearer thumb is taken.
            minDistance < maxDistance -> Thumb.MIN
            else -> Thumb.MAX
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false means the view receives no later events of this gesture.
                pressedThumb = thumbAt(event.x) ?: return false
                isPressed = true
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> if (pressedThumb != null) moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb != null) {
                    // The final position is applied on both up and cancel, but only up counts as a
                    // click.
                    moveThumb(event.x)
                    pressedThumb = null
                    isPressed = false
                    parent?.requestDisallowInterceptTouchEvent(false)
                    if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(x: Float) {
        val position = toNormalized(x)
        when (pressedThumb) {
            // Clamped against the other thumb: with max at 0.7, dragging min to 0.8 stops it at
            // 0.7.
            Thumb.MIN -> normalizedMin = position.coerceAtMost(normalizedMax)
            Thumb.MAX -> normalizedMax = position.coerceAtLeast(normalizedMin)
            null -> return
        }
        invalidate()
        // Also fires on the press itself, since ACTION_DOWN calls moveThumb.
        listener?.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue())
    }
}
