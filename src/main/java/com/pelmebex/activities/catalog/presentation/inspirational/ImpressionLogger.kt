/*
 * Function object that logs one impression for a successfully loaded catalog product item, so it
 * can be handed to impression tracking as a plain () -> Unit callback.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.manager.ItemState

private class ImpressionLogger(
    private val analyticHelper: AnalyticsHelper,
    private val item: ItemState.Success<CatalogProductItem, CatalogItem>,
    private val listId: String,
    private val moduleIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // A listId stored in the helper's extraData wins over the constructor value; the key joins
        // moduleIndex and the item's hashCode as text, so index 3 with hash 42 gives "342".
        analyticHelper.logImpression(
            null,
            item.data,
            listId = analyticHelper.extraData["listId"] ?: listId,
            key = "${moduleIndex}${item.hashCode()}",
        )
    }
}
