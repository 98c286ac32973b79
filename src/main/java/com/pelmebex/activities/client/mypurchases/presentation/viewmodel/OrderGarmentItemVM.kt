/*
 * Presents one garment of a purchase order as a list row. Display attributes and the layout type
 * are delegated to helpers built from the garment's SimpleGarment and a fixed layout. This class
 * derives the alert text, its colour and the row opacity from the out-of-stock and returned flags.
 * Price fields are read from the item on every access. A click gets the navigator from the clicked
 * view and opens the product detail for that garment.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.bindingadapter.Simple.ResourceString
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromSimpleGarment

class OrderGarmentItemVM(
    private val item: OrderGarment,
    private val targetDestinationHelper: TargetDestinationHelper
) : GarmentViewAttributes by createAttributesFromSimpleGarment(item.simpleGarment),
    TypeMarker by constantTypeMarker(R.layout.item_order_garment) {

    /**
     * Out of stock is checked first, so an item flagged both out of stock and returned shows the
     * out-of-stock title; an item with neither flag gets ResourceString(0).
     */
    val alertText = when {
        item.outOfStock -> ResourceString(R.string.myPurchases_online_alert_outOfStockItems_title)
        item.returned -> ResourceString(R.string.myPurchases_online_oneReturnedItem_label)
        else -> ResourceString(0)
    }

    val availableOpacity = when {
        // Either flag dims the row to 0.32 opacity; only items with neither flag are drawn fully
        // opaque.
        item.outOfStock || item.returned -> 0.32f
        else -> 1f
    }

    val emptyImageUrlMessage = ResourceString(R.string.common_alertNoImage)
    val colorURL = item.colorURL
    val colorImageVisibility = VisibilityHelper.toVisibility(item.colorURL)
    val refVisibility = VisibilityHelper.toVisibility(item.visualReference)
    val size = item.size
    val overline = marcas
    val visualReference = ResourceString(
        R.string.favoritos_FavoriteItemRef,
        item.visualReference
    )

    /**
     * Only out-of-stock items get orange text; returned items keep gray100 even though they also
     * show an alert.
     */
    val alertTextColor = when {
        item.outOfStock -> ConstantTextColorAppearanceBinder(R.color.orange80)
        else -> ConstantTextColorAppearanceBinder(R.color.gray100)
    }

    val standardPrice
        get() = item.standardPrice
    val oldPrice
        get() = item.oldPrice
    val reducedPrice
        get() = item.reducedPrice

    val showReducedPrices
        get() = !item.oldPrice.isNullOrEmpty() //isEmpty funciona porque es CharSequence, sino sería el de Collection

    fun performClick(view: View) {
        view.getNavigator().navigateToDetail(item.simpleGarment)
    }

    /**
     * Wraps the single clothing reference in ClothingReferences and tags the destination with the
     * list name "mis-compras" before navigating.
     */
    private fun MangoNavigator.navigateToDetail(detailGarment: SimpleGarment) {
        navigateTo(
            destinationsToProduct {
                targetDestinationHelper.createOpenGarmentDetailDestination(
                    ClothingReferences(listOf(detailGarment.clothingRef)),
                    listName = "mis-compras"
                )
            }
        )
    }
}
