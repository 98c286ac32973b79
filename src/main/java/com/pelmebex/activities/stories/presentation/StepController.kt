/*
 * Plays a story-style row of progress bars, one StepIndicatorView per item, in order.
 * animate(index) switches slides: it reports the index through onChange, rebinds both tap regions
 * to that index, and starts the bar whose end advances to the next slide or calls onFinish after
 * the last. Each region pauses the bar while it is pressed, treats short, still presses as taps,
 * and passes its events to one shared gesture detector, so a downward fling also calls onFinish.
 * resume needs start to have run first, because only animate sets currentSlide.
 */
package com.pelmebex.activities.stories.presentation

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelmebex.activities.databinding.ActivityStoriesBinding
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem
import com.pelmebex.activities.utils.px
import kotlin.math.abs

class StepController(
    binding: ActivityStoriesBinding,
    items: List<ImageItem>,
    private val onChange: (Int) -> Unit,
    private val onTouch: (Region) -> Unit,
    private val onFinish: () -> Unit,
) {
    private val context = binding.root.context

    private val container = binding.indicators
    private val leftRegion = binding.leftAction
    private val rightRegion = binding.rightAction
    private val gestureDetector = GestureDetector(context, GestureListener { onFinish() })

    /**
     * Every indicator shares this one params instance, and weight 1 splits the row's spare width
     * equally among the bars, with 4.px margins on each side.
     */
    private val params = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    ).apply {
        weight = 1f
        marginEnd = 4.px
        marginStart = 4.px
    }

    private lateinit var currentSlide: StepIndicatorView
    /**
     * One bar is appended per item in item order, so an indicator index matches its item index.
     */
    private val indicators = items.map { StepIndicatorView.with(params, SLIDE_DURATION).also(container::addView) }

    fun start() = animate()

    fun resume() = currentSlide.resumeAnimation()

    fun stop() = indicators.forEach { it.pauseAnimation() }

    fun cancel() = indicators.forEach { it.cancelAnimation() }

    /**
     * Each call replaces both region listeners, so taps act on the newest index; it re-enters
     * itself through the tap handlers and the end callback.
     */
    private fun animate(index: Int = 0) {
        onChange(index)
        currentSlide = indicators[index]

        // A left tap rewinds the current bar to zero and leaves it paused. On a later slide it
        // then restarts the previous bar from its beginning. On the first slide it resumes,
        // replaying that bar from the start.
        leftRegion.setOnTouchListener(CustomOnTouchListener(index) {
            currentSlide.resetAnimation()
            if (index > 0) {
                onTouch(Region.LEFT)
                animate(index - 1)
            } else {
                currentSlide.resumeAnimation()
            }
        })
        (currentSlide.parent as LinearLayout).tag = "story_${index + 1}"

        // A right tap seeks the current bar to its end, then starts the next slide, or on the last
        // slide resumes the filled bar.
        rightRegion.setOnTouchListener(CustomOnTouchListener(index) {
            currentSlide.finishAnimation()
            if (index < indicators.lastIndex) {
                onTouch(Region.RIGHT)
                animate(index + 1)
            } else {
                currentSlide.resumeAnimation()
            }
        })


        // The trailing lambda binds to onEnd, so it runs when the bar completes.
        indicators[index].startAnimation {
            if (index < indicators.lastIndex) animate(index + 1) else onFinish()
        }
    }

    fun StepIndicatorView.Companion.with(params: ViewGroup.LayoutParams, duration: Long) =
        StepIndicatorView(context).apply {
            animationDuration = duration
            layoutParams = params
        }

    inner class CustomOnTouchListener(private val index: Int, private val onClick: () -> Unit) : View.OnTouchListener {
        private var startX = 0.0f
        private var startY = 0.0f
        private var timeOfClick = System.currentTimeMillis()

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    timeOfClick = System.currentTimeMillis()
                    indicators[index].pauseAnimation()
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    indicators[index].resumeAnimation()
                    if (isClick(startX, event.x, startY, event.y)) {
                        onClick()
                    }
                }
            }

            return gestureDetector.onTouchEvent(event)
        }

        /**
         * A tap means a release within 250 ms of the press with summed x and y movement under 150.
         * A press moved 30 across and 40 down in 200 ms is a tap, but one held 300 ms is not.
         */
        private fun isClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
            val differenceX = abs(endX - startX)
            val differenceY = abs(endY - startY)
            return System.currentTimeMillis() - timeOfClick < CLICK_THRESHOLD && differenceX + differenceY < MOVE_THRESHOLD
        }
    }

    private inner class GestureListener(private val onSwipeDown: () -> Unit) :
        GestureDetector.SimpleOnGestureListener() {
        /**
         * Only a vertical fling over 100 px at more than 100 px/s counts. diffY 250 at velocityY
         * 800 calls onSwipeDown, while the same fling upward is consumed without any action.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            if (e1 != null) {
                try {
                    val diffY: Float = e2.y - e1.y
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown()
                        }
                        result = true
                    }
                } catch (exception: java.lang.Exception) {
                }
            }
            return result
        }

        /**
         * Claiming the down event lets the detector see the rest of the gesture, which onFling
         * needs.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val CLICK_THRESHOLD = 250L
        private const val MOVE_THRESHOLD = 150L
        private const val SLIDE_DURATION = 4000L
    }
}
