/*
 * Adapts two lambdas into a ListAnalyticsClient: targetItems calls itemsProvider again on every
 * read, and reportItemsSeen passes each batch of seen items straight to reportProvider.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.utils.analytic.ListAnalyticsClient

class ListAnalyticGarment<ItemType>(
   private val itemsProvider : () -> List<ItemType>,
   private val reportProvider :  (List<ItemType>) -> Unit,
   var isVisible : Boolean = true
) : ListAnalyticsClient<ItemType> {

   /**
    * Not cached, so each read reflects the provider's list at that moment.
    */
   override val targetItems: List<ItemType>
      get() = itemsProvider.invoke()

   override val analyticReportStep : Int = 2

   override fun reportItemsSeen(seenItems: List<ItemType>) {
       reportProvider.invoke(seenItems)
   }

   override val isTrackingEnabled: Boolean
      get() = true
}
