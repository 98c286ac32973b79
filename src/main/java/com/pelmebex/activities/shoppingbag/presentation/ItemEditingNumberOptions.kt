/*
 * Draws one shopping bag row inside a lazy list in three parts: an optional warehouse group
 * header, an impression tracker and a product card. The card's quantity area switches between a
 * read-only label and a stepper. Every action goes back to the caller through a lambda. The caller
 * therefore owns the bag contents and the choice of row being edited, and this code only compares
 * selectedOption with itemPosition to pick the mode.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.presentation.components.AmountProductSelector
import com.pelmebex.activities.shoppingbag.presentation.components.BagProductCard
import com.pelmebex.activities.shoppingbag.presentation.components.BagProductInfo
import com.pelmebex.activities.shoppingbag.presentation.components.WareHouseHeader
import com.pelmebex.activities.shoppingbag.presentation.components.bagItemTestTag
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

/**
 * One loaded bag row. The quantity is read-only text until the row is the one being edited
 * ([selectedOption] == [itemPosition]); a tap on it asks the caller to open (or close) the stepper.
 * The stepper adds one unit or removes one; the card's own buttons save for later or remove all.
 * When the bag's rows come from more than one warehouse, a header opens each warehouse group.
 */
@Composable
internal fun LazyItemScope.ItemEditingNumberOptions(
    bagProductItem: BagProductItem,
    items: List<ItemState<BagProductItem, BagItem>>,
    listState: LazyListState,
    mangoAnalytics: AnalyticsHelper,
    onLikeClick: (BagProductItem, Int) -> Unit,
    onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    onRemoveItemFromBagClick: (BagProductItem, Int) -> Unit,
    openDetail: (Id) -> Unit,
    onNotifyMeClick: (BagProductItem) -> Unit,
    onIncrementClick: (BagProductItem) -> Unit,
    onMinorNumberClick: (itemPosition: Int) -> Unit,
    itemPosition: Int,
    selectedOption: Int?,
) {
    val warehouseIndex = bagProductItem.item.warehouseIndex
    // Counts distinct warehouse indexes over every entry in items. For example, indexes [0, 0, 1]
    // give 2, so headers are drawn, while [1, 1] give 1 and none are.
    val isMultiWarehouse = items.map { it.item.warehouseIndex }.distinct().size > 1
    // A header is drawn when the previous entry has a different warehouse, so itemPosition must be
    // this row's index in items. At position 0, getOrNull returns null, so a non-null index always
    // gets a header. Groups are found only by neighbours: rows ordered [0, 1, 0] would draw three
    // headers.
    if (isMultiWarehouse && items.getOrNull(itemPosition - 1)?.item?.warehouseIndex != warehouseIndex) {
        // The warehouse index itself is passed as the header's count, and the test tag appends it,
        // giving "warehouseHeader1" for index 1.
        WareHouseHeader(
            count = warehouseIndex,
            modifier = Modifier
                .shoppingBagTestTag("warehouseHeader$warehouseIndex")
                .padding(top = 16.dp, bottom = 8.dp)
        )
    }

    // The impression key joins the item key and the position with no separator, so a key K at
    // position 3 gives "K3".
    ItemImpressionBy("${bagProductItem.item.key}$itemPosition", listState) {
        mangoAnalytics.logImpression(itemPosition, bagProductItem, "shoppingBag")
    }

    // The caller keeps a single selected position, so at most one row shows the stepper; a null
    // selectedOption leaves every row read-only.
    val isEditing = selectedOption == itemPosition
    // The like and remove-all callbacks receive the row position along with the item. Notify-me
    // receives only the item, and opening the detail passes only the item id after logging the
    // click under "bag".
    BagProductCard(
        isAvailable = bagProductItem.isAvailable,
        isLastUnits = bagProductItem.isLastUnits,
        currentPrice = bagProductItem.currentPrice,
        lowestPrice = bagProductItem.lowestPrice,
        originalPrice = bagProductItem.originalPrice,
        imageUrl = bagProductItem.defaultImage,
        description = bagProductItem.description,
        colorName = bagProductItem.colorName,
        sizeName = bagProductItem.size.label,
        onItemClick = {
            mangoAnalytics.logClickEvent(itemPosition, bagProductItem, "bag")
            openDetail(bagProductItem.item.id)
        },
        onAddToFavorite = { onLikeClick(bagProductItem, itemPosition) },
        onDeleteAllItems = { onRemoveAllItemsFromBagClick(bagProductItem, itemPosition) },
        onNotifyMeClick = { onNotifyMeClick(bagProductItem) },
        quantitySection = {
            if (bagProductItem.isAvailable && isEditing) {
                // graphicsLayer moves the stepper 16dp left at draw time only, so its layout slot
                // and its neighbours stay put. Increment sends just the item, while reduce also
                // sends the position.
                AmountProductSelector(
                    amount = bagProductItem.item.quantity,
                    modifier = Modifier.graphicsLayer { translationX = -16.dp.toPx() },
                    onIncrement = { onIncrementClick(bagProductItem) },
                    onReduce = { onRemoveItemFromBagClick(bagProductItem, itemPosition) },
                )
            } else {
                // Only an available item can be edited; a sold-out one keeps the read-only count.
                Spacer(Modifier.height(12.dp))
                // The label is the localized quantity text, a space and the count, such as "<text>
                // 2". The click is disabled for unavailable items. For available ones it passes
                // the position to onMinorNumberClick, and the caller decides whether that opens or
                // closes editing.
                BagProductInfo(
                    quantity = stringResource(R.string.productCard_quantity_text) + " " +
                        bagProductItem.item.quantity,
                    modifier = Modifier
                        .bagItemTestTag("quantity")
                        .clickable(enabled = bagProductItem.isAvailable) { onMinorNumberClick(itemPosition) }
                )
            }
        },
        modifier = Modifier
            .animateItem()
            .shoppingBagTestTag("item")
            .padding(bottom = 1.dp),
    )
}
