package com.pelmebex.activities.inspiration.product.analytic

import androidx.databinding.ObservableInt
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wrapper for the swipe analytic event. Does keep only one swipe event subscribed to reduce unnecessary callbacks.
 */
class GallerySwiperAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    appThreadingModel: AppThreadingModel
) {

    /**
     * Swipe callbacks are created with the UI dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = appThreadingModel.uiDispatcher
    private var currentCallback: SwipeCallbackCoroutineScope? = null

    /**
     * Subscribe an observable count to the swiper. Will remove old events subscribed to the display
     * position observable.
     *
     * @param garment the garment to associate the swipe events to
     * @param target observable that will be notifying of changes in the display position of the user
     * @param totalItems the total number of items in the swiper
     */
    fun registerSwiperAnalytic(
        garment: ExtendedGarment,
        target: ObservableInt,
        totalItems: Int
    ) {
        // Releasing first keeps at most one callback alive. Otherwise an earlier garment's scope
        // would keep reporting swipes from its observable.
        release()

        currentCallback = SwipeCallbackCoroutineScope(
            tracker = tracker,
            clothingRef = garment.clothingRef,
            targetField = target,
            maxAmount = totalItems,
            dispatcher = dispatcher
        )
    }

    /**
     * Removes subscription of the swiper analytic event. Will be always called before creating a new swipe analytic
     * event
     */
    fun release() {
        // Clearing the field makes repeated release calls do nothing after the first.
        currentCallback?.release()
        currentCallback = null
    }
}
