/*
 * Pushes an add-to-cart analytics event. On the legacy bag path it reads the enabled bag items,
 * serialises them to a JSON list, and pairs that list with the added product's own analytics map,
 * stock hint and origin.
 */
package com.pelmebex.activities.plp.domain

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.analytics.AddToCartEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.product.analytics.toAnalytics
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import javax.inject.Inject

class TrackCartChangesUseCase @Inject constructor(
    private val bagDao: BagDao,
    private val objectMapper: ObjectMapper,
    private val featureSwitch: FeatureSwitch,
    private val analyticsHelper: AnalyticsHelper,
) {
    suspend operator fun invoke(item: ProductItem, sizeInfo: SizeInfo, stock: Stock?, listId: String? = null, location: String = "main") {
        if (featureSwitch.isNewShoppingBagEnabled()) {
            TODO("Missing information to send to collector")
        } else {
            val items = bagDao.getItems(ShoppingBagQueryParams.enabledItemsQuery().create())
            // Each enabled bag entry becomes a map with quantity fixed at 1, whatever that entry
            // holds. item_category2 and item_category3 are added only when the size or look id is
            // non-null.
            val itemList = items.map { garment ->
                val ref = garment.clothingRef
                val map = mutableMapOf<String, Any>("quantity" to 1)
                map["item_id"] = ref.reference
                map["item_variant"] = ref.colorId
                ref.sizeId?.let { size -> map["item_category2"] = size }
                ref.lookId?.let { lookId -> map["item_category3"] = lookId }
                map
            }
            // Jackson turns the list of maps into a JSON array string, so the event carries the
            // whole bag contents as text.
            val analyticsItems = objectMapper.writeValueAsString(itemList)
            // Map plus yields a new map in which the right side wins, so item_category2 is always
            // the chosen size id even if toAnalytics already set that key.
            val analyticsMap = item.toAnalytics(quantity = 1, listId = listId).let { it + mapOf("item_category2" to sizeInfo.id) }
            analyticsHelper.push(
                AddToCartEvent(
                    quantity = itemList.size,
                    analyticsItems = analyticsItems,
                    item = analyticsMap,
                    stock = stock?.lastUnits,
                    originListId = listId,
                    originType = location,
                ),
            )
        }
    }
}
