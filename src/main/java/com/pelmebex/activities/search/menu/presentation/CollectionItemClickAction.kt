/*
 * Handles a tap inside a collection: it reports the collection type with the event label, then
 * sends the same event to analytics.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

class CollectionItemClickAction(
    private val collectionItemClicked: (collectionType: CollectionType, text: String) -> Unit,
    private val item: MenuItemUI,
    private val sendAnalytics: (event: GaEvent) -> Unit
): (GaEvent) -> Unit {
    override fun invoke(event:GaEvent) {
        // Throws ClassCastException unless item is a MenuItemUI.Collection.
        collectionItemClicked.invoke((item as MenuItemUI.Collection).collectionType, event.label)
        sendAnalytics.invoke(event)
    }
}
