package com.pelmebex.activities.init

import androidx.lifecycle.LifecycleOwner
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.summary.domain.usecases.GetBagSummaryUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.domain.model.garment.BagGarment
import kotlin.properties.Delegates
import timber.log.Timber

class ShoppingBagObserver(
    private val tracker: MangoTracker,
    private val lifecycleOwner: LifecycleOwner,
    private val bagItemsUseCase: GetBagItemsLiveUseCase,
    private val bagSummaryUseCase: GetBagSummaryUseCase,
    private val bagAnalytics: BagAnalytics
) : AnalyticObserver {

    /**
     * Initialize must come before observe so the use case has its parameter when the first result
     * arrives.
     */
    override fun startObserving() {
        bagItemsUseCase.initialize(NoParameter)
        bagItemsUseCase.observe(
            lifecycleOwner,
            { bagLiveResult -> _items = bagLiveResult.items }
        )
    }

    /**
     * Events and analytics sending will be carried out each time a change is detected in the shopping basket.
     * In this way, we are centralized instead of at each point of change.
     *
     * @property _items:
     * Internal property that contains all the items in the basket, each time a change is made to the basket it will be triggered
     * and the manager of the events that syncs with the basket will be notified.
     * This event will only be sent if there have been changes in the available or unavailable products,
     * but not in the actual change of the products to be ordered.
     *
     * In this internal property we will do a setter and internally when we consider it, we will report about the changes
     * produced in the basket, both to tag manager and to the bag analytics.
     *
     */
    private var _items: List<BagGarment> by Delegates.observable(
        emptyList(),
        onChange = { _, oldList, newList ->
            val (oldAvailable, oldNotAvailable) = oldList.partition { it.isAvailable() }

            val (newAvailable, newNotAvailable) = newList.partition { it.isAvailable() }

            if (oldAvailable.size != newAvailable.size || oldNotAvailable.size != newNotAvailable.size) {


                val bagAnalyticsEvent =
                    MangoEvent.TagManagerEvent(SupportEventFactory.syncBagItems(newAvailable.size, newNotAvailable.size))
                tracker.sendEvent(bagAnalyticsEvent)

                // Counts only available items, matching what the summary is computed from.
                val bagUserProperty = UserProperty.Factory.nBagItems(newAvailable.size)
                tracker.setUserProperty(bagUserProperty)

                // The summary is built from available items only; a failure is logged and never
                // reaches the caller.
                bagSummaryUseCase.execute(newAvailable)
                    .subscribe({
                        bagAnalytics.setBagSummaryProperties(it)
                    }, {
                        Timber.e(it, "Something happened when getting bag summary. Maybe not yet selected country error?")
                    })
            }
        }
    )

}
