@file:JvmName("ProductDestinationsFactoryKt")

package com.pelmebex.activities.inspiration.product.navigation

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * Runs creator with the factory as receiver, giving access to its extension functions.
 */
inline fun <T : TargetDestination> destinationsToProduct(creator: ProductDestinationFactory.() -> T): T =
    ProductDestinationFactory.creator()

/**
 * The sheet item gets no brand id here.
 */
fun garmentSizeToSheetSize(garmentSize: GarmentSize, garmentId: String): SizeBottomSheetItem {
    return with(ProductDestinationFactory) { garmentSize.toSheetModel(null, garmentId) }
}

/**
 * The garments of a section (tile-home key trends). The app shows a section's garments as the catalog
 * of that section, so this opens the catalog of [categoryUUID]; the catalog screen takes neither a
 * title nor a preset filter, so [provider] (the tile's name) and [filterValueUUID] don't reach it.
 */
@Suppress("UNUSED_PARAMETER")
fun TargetDestinationHelper.createGalleryForSectionDestination(
    provider: String,
    categoryUUID: String,
    filterValueUUID: String? = null
): TargetDestination = with(ProductDestinationFactory) { createCatalogDestination(catalogId = categoryUUID) }
