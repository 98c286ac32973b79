/*
 * Groups a burst of zoom events into one capture and, once the events stop, reports whether the
 * gesture zoomed in or out through the setter callback. deliverEvent starts a capture on the first
 * event, recording the current zoom state, the start scale and the minimum scale, and on each
 * later event records the latest scale and pushes the end timer back. When no event arrives for
 * the delay, the runnable compares the last scale with the start scale and with the minimum scale
 * plus a margin. The runnable then clears the capture state so the next event starts a fresh
 * capture.
 */
package com.pelmebex.activities.presentation.activities

import android.os.Handler
import com.pelmebex.activities.domain.events.EventZoomChanged
import timber.log.Timber

/**
 * Helps the Activities view decide if the user wants to zoom in or out by trying to make sense of gesture movements.
 */
class EventZoomHelper(
    private val currentZoomStateGetter: () -> Boolean,
    private val zoomStateChangeSetter: (Boolean) -> Unit
) {

    /**
     * Created with no arguments, this Handler uses the Looper of the thread that builds the
     * helper, so the runnable runs on that thread.
     */
    private val handler = Handler()
    private var capturing = false
    /**
     * NaN means "not set yet"; the runnable checks this with takeUnless before using the value.
     */
    private var initialZoomLevel = Float.NaN
    /**
     * Stays NaN when a capture holds a single event, and in that case the runnable decides
     * nothing.
     */
    private var lastZoomLevel = Float.NaN
    /**
     * It is not cleared when a capture ends; each beginCapture overwrites it.
     */
    private var minScale = Float.NaN
    private var initialCaptureState: Boolean? = null

    private val captureEndRunnable = Runnable {
        if (!capturing) {
            return@Runnable // no capture in progress
        }
        try {
            val observedInitialState = initialCaptureState
            if (observedInitialState == null) {
                Timber.e("Initial state should've been initialized")
                return@Runnable
            }
            val observedInitialLvl = initialZoomLevel.takeUnless { it.isNaN() }
            if (observedInitialLvl == null) {
                Timber.e("Initial level should've been initialized by now")
                return@Runnable
            }
            val observedLastLvl = lastZoomLevel.takeUnless { it.isNaN() }
            if (observedLastLvl == null) {
                Timber.w("Only one zoom event is not enough to decide if we're zooming in or out")
                return@Runnable
            }
            // For example, with a minimum of 1.0 and a start of 1.0, a last scale of 1.2 is a rise
            // past 1.15, so zoom-in is reported. A last scale of 1.1 is a rise that stays under
            // 1.15, so nothing happens. A drop to 1.03 is under 1.05, so zoom-out is reported.
            val raisingLevel = observedLastLvl > observedInitialLvl
            Timber.d("Will analyze zoom state after capture end...")
            Timber.d(" Initial Zooming: $observedInitialState\n Initial Lvl: $observedInitialLvl\n End Level: $observedLastLvl\n Raising = $raisingLevel")

            if (raisingLevel && lastZoomLevel > minScale + RAISE_MARGIN) {
                // The setter only fires when the state would change from the one captured at the
                // start.
                if (!observedInitialState) {
                    Timber.e("Will notify zoom-in")
                    zoomStateChangeSetter(true)
                } else {
                    Timber.e("Capture finished with raise, but we were already zooming in")
                }
            } else if (!raisingLevel && lastZoomLevel < minScale + DOWN_MARGIN) {
                if (observedInitialState) {
                    Timber.e("Will notify zoom-out")
                    zoomStateChangeSetter(false)
                } else {
                    Timber.e("Capture finished with decrease, but we were already zooming out")
                }
            }
        } finally {
            // Because this runs in finally, it also runs after the early returns, so capturing
            // never stays true.
            capturing = false
            initialZoomLevel = Float.NaN
            lastZoomLevel = Float.NaN
            initialCaptureState = null
        }
    }

    fun deliverEvent(event: EventZoomChanged) {
        if (capturing) {
            dbgPrint("Got event '$event', while still capturing")
            lastZoomLevel = event.scale
            // Removing the callback before posting it again keeps a single pending runnable, so
            // the capture ends one delay after the last event.
            handler.removeCallbacks(captureEndRunnable)
            handler.postDelayed(captureEndRunnable, INTER_EVENT_DELAY_MS)
        } else {
            dbgPrint("Got event '$event'. Will start capture")
            beginCapture(event)
        }
    }

    private fun beginCapture(event: EventZoomChanged) {
        capturing = true
        // This snapshot is compared at capture end to avoid reporting a state that was already in
        // effect.
        initialCaptureState = currentZoomStateGetter()
        initialZoomLevel = event.scale
        minScale = event.minimumScale
        handler.postDelayed(captureEndRunnable, INTER_EVENT_DELAY_MS)
    }

    companion object {
        private const val DEBUG = false
        private const val INTER_EVENT_DELAY_MS: Long = 60
        private const val RAISE_MARGIN = 0.15f
        private const val DOWN_MARGIN = 0.05f

        private fun dbgPrint(msg: String) {
            if (DEBUG) {
                Timber.i(msg)
            }
        }
    }
}
