@file:JvmName("ProductDestinationsFactoryKt")

package com.pelmebex.activities.inspiration.product.navigation

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.navigator.TargetDestination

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
