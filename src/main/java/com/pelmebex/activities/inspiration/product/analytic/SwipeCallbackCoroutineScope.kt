/*
 * Reports how far a user swiped through a garment's images as a single analytics event. Changes to
 * the watched integer field reach the scope through a callback registered at construction. Each
 * new maximum restarts a two-second timer on the scope's own job. release() stops the timer,
 * unregisters the callback and sends the last unsent maximum. The scope is also the event's label
 * source.
 */
package com.pelmebex.activities.inspiration.product.analytic

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.ClothingRef
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * Instead of reacting to every change of the observed index, this scope filters consecutive ones,
 * debouncing the changes and keeping only the max one seen.
 */
internal class SwipeCallbackCoroutineScope(
    private val tracker: MangoTracker,
    clothingRef: ClothingRef,
    private val targetField: ObservableInt,
    private val maxAmount: Int,
    dispatcher: CoroutineDispatcher
) : CoroutineScope, AnalyticLabelSource {
    /**
     * A dedicated job lets release() cancel every timer launched by this scope in one call.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext =
        job + dispatcher

    // Copy with the third property cleared
    internal val clothingRef = clothingRef.copy(clothingRef.component1(), clothingRef.component2(), null)

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            onIndexUpdated((sender as ObservableInt).get())
        }
    }

    init {
        targetField.addOnPropertyChangedCallback(callback)
    }

    private var maxIdxSeen = 0
    private var maxSent = 0
    private var pendingJob: Job? = null

    /**
     * Keeps a strictly increasing maximum within 0 until maxAmount. With maxAmount 5, updates 1,
     * 3, 2, 7 leave maxIdxSeen at 3 and schedule a send only for 1 and 3.
     */
    private fun onIndexUpdated(currentIdx: Int) {
        if (currentIdx in 0 until maxAmount) {
            var max = max(currentIdx, maxIdxSeen)
            if (max != maxIdxSeen) {
                maxIdxSeen = max
                notifyEvent()
            }
        }
    }

    private fun notifyEvent() {
        // Cancelling the previous timer turns a burst of swipes into one send, two seconds after
        // the last new maximum.
        pendingJob?.cancel()
        pendingJob = launch {
            val delay = TimeUnit.SECONDS.toMillis(2)
            delay(delay)
            sendEvent(maxIdxSeen)
        }
    }

    override val eventLabel: String
        get() {
            // The index is shown one-based, so maxIdxSeen 3 with maxAmount 5 gives the reference
            // label followed by ":4/5".
            return AnalyticSourceFactories.clothingRefLabel(clothingRef).eventLabel + ":" + (maxIdxSeen + 1) + "/" + maxAmount
        }

    private fun sendEvent(maxIdxSeen: Int) {
        // Only send when past the first item and not already sent
        if (maxIdxSeen > 0 && maxIdxSeen != maxSent) {
            tracker.sendSafeSingleEvent {
                GalleryAnalyticEventFactory.onGarmentImageSwipe(this) {
                    it.withLooksHitScope {
                        setLookId(clothingRef.lookId)
                    }
                }
            }
            // Recording the sent value stops release() from repeating an event the timer has
            // already sent.
            maxSent = maxIdxSeen
        }
    }

    fun release() {
        job.cancel()
        targetField.removeOnPropertyChangedCallback(callback)
        sendEvent(maxIdxSeen)
    }
}
