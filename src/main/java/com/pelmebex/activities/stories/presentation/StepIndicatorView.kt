/*
 * Draws a horizontal progress bar with rounded ends: a translucent white track and a white fill
 * whose length follows a linear 0-to-1 animator. Callers drive it through the start, pause,
 * resume, cancel, finish and reset methods. startAnimation stores the callbacks that the animator
 * listener invokes on start and end.
 */
package com.pelmebex.activities.stories.presentation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.pelmebex.activities.utils.RoundedOutlineProvider

class StepIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object
    var animationDuration = 4000L

    private var progress = 0.0f
    private var width = 0.0f
    private var midY = 0.0f
    private val progressPaint = configurePaint(Color.WHITE)
    private val basePaint = configurePaint(Color.argb(140, 255, 255, 255))

    private var onStartAnimation: () -> Unit = {}
    private var onEndAnimation: () -> Unit = {}

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        // Each frame stores the fraction and invalidates, so onDraw fills progress times width;
        // 0.25 on a 200 px bar draws 50 px.
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStartAnimation()
            }
            override fun onAnimationEnd(animation: Animator) {
                onEndAnimation()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    init {
        clipToOutline = true
    }

    private fun getCurrentValue() = progress * width

    /**
     * The stroke width equals the view height and the line runs at half height, so the stroke
     * fills the view exactly. A radius of half the height, together with clipToOutline, rounds the
     * ends into a pill.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val thickness = h.toFloat()
        basePaint.strokeWidth = thickness
        progressPaint.strokeWidth = thickness
        width = w.toFloat()
        midY = thickness / 2

        val radius = midY
        outlineProvider = RoundedOutlineProvider.with(radius)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, midY, width, midY, basePaint)
        canvas.drawLine(0f, midY, getCurrentValue(), midY, progressPaint)
    }

    private fun configurePaint(color: Int) = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
    }

    fun pauseAnimation() = animator.pause()

    fun resumeAnimation() = animator.resume()

    /**
     * The callbacks are cleared first so a cancelled bar does not run the end callback, which
     * ValueAnimator also fires on cancel.
     */
    fun cancelAnimation() {
        onStartAnimation = {}
        onEndAnimation = {}
        animator.cancel()
    }

    fun startAnimation(onStart: () -> Unit = {}, onEnd: () -> Unit = {}) {
        onStartAnimation = onStart
        onEndAnimation = onEnd
        animator.start()
    }

    /**
     * Finish and reset both pause first, then seek, leaving the bar full or empty until it is
     * resumed or restarted.
     */
    fun finishAnimation() {
        animator.pause()
        animator.currentPlayTime = animationDuration
    }

    fun resetAnimation() {
        animator.pause()
        animator.currentPlayTime = 0
    }
}
