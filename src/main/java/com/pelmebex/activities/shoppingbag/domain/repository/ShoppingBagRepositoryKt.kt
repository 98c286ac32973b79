@file:JvmName("ShoppingBagRepositoryKt")

package com.pelmebex.activities.shoppingbag.domain.repository

import com.pelmebex.activities.checkout.bag.domain.BagItems
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BagId
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.rxSingle

/**
 * Only Success resources produce a count; loading and error states are dropped rather than mapped
 * to zero.
 */
val ShoppingBagRepository.itemCount: Flow<Int>
    get() = bagResource.filterIsInstance<Resource.Success<ShoppingBag>>().map { it.data.availableItemsCount }

/**
 * The bag as the legacy synchronisation reads it: one garment per unit of each line, identified by
 * product, colour, size and look (the sync fetches the images it needs); a failed read errors the
 * Single.
 */
fun ShoppingBagRepository.rxGetItems(): Single<BagItems> = rxSingle {
    BagItems(getBagItems().getOrThrow().flatMap { id -> List(id.quantity) { id.toGarment() } })
}

/** Success emits true; a failed add errors the Single. */
fun ShoppingBagRepository.rxAddItem(productId: String, sizeId: Int?, colorId: String, lookId: String?): Single<Boolean> = rxSingle {
    addItem(productId, sizeId?.toString().orEmpty(), colorId, lookId).getOrThrow()
    true
}

/** Removes one unit of the line; success emits true, a failure errors the Single. */
fun ShoppingBagRepository.rxRemoveItem(productId: String, sizeId: Int?, colorId: String, lookId: String?): Single<Boolean> = rxSingle {
    val line = getBagItems().getOrThrow().first {
        it.productId == productId && it.colorId == colorId && it.sizeId == sizeId?.toString().orEmpty() && (lookId == null || it.lookId == lookId)
    }
    removeItem(line).getOrThrow()
    true
}

private fun BagId.toGarment(): ExtendedGarment = ExtendedGarmentImpl(
    garmentId = productId,
    name = "",
    familyId = "",
    selectedColorId = colorId,
    selectedSizeId = sizeId.toIntOrNull() ?: -1,
    colors = listOf(
        FullGarmentColor(colorId, "", "", SimplePrice(Double.NaN), emptyList(), createImageProviderExtension { setSelectedLookId(lookId) }),
    ),
    genre = "",
)
