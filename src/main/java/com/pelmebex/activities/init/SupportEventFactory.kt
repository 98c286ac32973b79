/*
 * Builds the tag manager event used to sync the bag, with category "bolsa", action "sincro" and
 * both item counts in session scope.
 */
package com.pelmebex.activities.init

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.withSessionScope

object SupportEventFactory {

    /**
     * ShoppingBagObserver calls this only when either count changes, e.g. 3 available and 1
     * unavailable.
     */
    fun syncBagItems(nItemsAvaible: Int, nItemsUnavailable: Int): EventAnalytics =
        EventAnalytics.EventBuilder()
            .category("bolsa")
            .action("sincro")
            .withSessionScope { setBagItems(nItemsAvaible, nItemsUnavailable) }
            .create()

}
