@file:JvmName("ExtendedGarments")

package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.impl.getSelectedSize

fun ExtendedGarment.isSingleSizeGarment(): Boolean = selectedColor.isSingleSized

fun ExtendedGarment.getSingleSizeId(): Int = selectedColor.getSingleSizeId()

// -1 means no single size is defined
fun ExtendedGarment.getSingleSize(): SelfSize? = getSingleSizeId().takeIf { it != -1 }?.let { selectedColor.searchSelfSize(it) }

/**
 * A garment that is not ExtendedGarmentImpl is wrapped first so that copy is available. On
 * duplicate keys the preview's analytics win, because map plus keeps the right-hand values.
 */
fun ExtendedGarment.appendAnalyticFromPreview(garmentPreview: GarmentPreview): ExtendedGarment = (this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)).copy(
    analyticsEventsData = (analytics.exportNormalizedMap().toMutableMap() + garmentPreview.analytics)
)

fun ExtendedGarment.appendAnalyticFromGarment(garmentPreview: Garment): ExtendedGarment = (this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)).copy(
    analyticsEventsData = (analytics.exportNormalizedMap().toMutableMap() + garmentPreview.analytics.exportNormalizedMap())
)

@JvmOverloads
fun Garment.copyWithColorSize(colorId: String? = null, sizeId: Int? = null): ExtendedGarment {
    // Only ExtendedGarmentImpl is accepted; any other Garment throws IllegalArgumentException.
    return when (this) {
        is ExtendedGarmentImpl -> {
            // Throws if both arguments are null; a single null argument keeps the current
            // selection for that field.
            require(colorId != null || sizeId != null) { "You need to select either color or size or both, but both arguments cannot be null" }
            copy(
                selectedColorId = colorId ?: selectedColorId,
                selectedSizeId = sizeId ?: selectedSizeId
            )
        }
        else -> {
            throw IllegalArgumentException("what else is out there!!... we should keep this under control start removing redundant implementations, or at least add conversion here")
        }
    }
}

/**
 * A copy whose selected colour shows the look [lookId] (its images, share url and the
 * clothingRef's lookId); a null id keeps the current look.
 */
fun ExtendedGarment.copyWithLook(lookId: String?): ExtendedGarment {
    val garment = this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)
    val color = garment.selectedColor
    if (lookId == null || color.selectedLookId == lookId) return garment
    val images = color[ImagesProvider.Key]
    val lookColor = FullGarmentColor(
        color.id, color.name, color.iconUrl, color.price, color.sizes,
        color.extensions + (ImagesProvider.Key to ImageProviderImpl(images.defaultImages, images.looks.toSet(), lookId)),
    )
    return garment.copy(colors = garment.colors.map { if (it === color) lookColor else it })
}

/**
 * The mutator edits a mutable copy of the normalized analytics, and the result is frozen with
 * toMap. Only ExtendedGarmentImpl is accepted.
 */
fun Garment.copyChangingAnalytics(analyticMutator: (MutableMap<String, String>) -> Unit): ExtendedGarment = when (this) {
    is ExtendedGarmentImpl -> {
        copy(
            analyticsEventsData = analytics.exportNormalizedMap()
                    .toMutableMap()
                    .also(analyticMutator)
                    .toMap()
        )
    }

    else -> {
        throw IllegalArgumentException("what else is out there!!... we should keep this under control start removing redundant implementations, or at least add conversion here")
    }
}


/**
 * Without a selected size the garment is returned unchanged. Otherwise dimension53 is set from
 * lastUnits, overwriting any earlier value.
 */
fun ExtendedGarment.copyWithStockAnalytic() = getSelectedSize()
        ?.let { size ->
            copyChangingAnalytics { map ->
                map["dimension53"] = if (size.lastUnits) "low-in-stock" else "con-stock"
            }
        }
        ?: this

/**
 * Item parameters of the analytics SDK events (ToggleFavoriteEvent's item), keyed like
 * ProductItem.toAnalytics: the list keys are written only when listName is given.
 */
fun ExtendedGarment.analyticsMap(listName: String? = null): Map<String, Any> = buildMap {
    put("item_id", garmentId)
    put("item_variant", selectedColorId)
    put("item_category2", selectedSizeId)
    clothingRef.lookId?.let { put("item_category3", it) }
    listName?.let {
        put("item_list_id", it)
        put("item_list_name", it)
    }
    brandId?.let { put("item_brand", it) }
}

/**
 * The garment with the downloaded [familyId] and garment [extensions]; only the selected color
 * takes the downloaded [sizes] (it keeps its own color extensions), the other colors stay as they are.
 */
fun ExtendedGarment.patchGarmentWithSizesAndFamily(
    sizes: List<GarmentSize>,
    familyId: String,
    extensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension>,
): ExtendedGarment = (this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)).copy(
    familyId = familyId,
    extensions = extensions,
    colors = fullColors.map {
        if (it.id == selectedColorId) {
            FullGarmentColor(it.id, it.name, it.iconUrl, it.price, sizes, it.extensions)
        } else {
            it
        }
    },
)

/**
 * The garment with the [prices] fetched per color id: each color found in the map gets that price
 * (a missing original price becomes NaN, no crossed-out price); colors not in the map keep theirs.
 */
fun ExtendedGarment.fetchPrices(prices: Map<String, com.pelmebex.product.domain.model.Price>): ExtendedGarment =
    (this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)).copy(
        colors = colors.map { color ->
            val price = prices[color.id]
            if (color is FullGarmentColor && price != null) {
                FullGarmentColor(
                    color.id, color.name, color.iconUrl,
                    com.pelmebex.core.domain.model.garment.impl.SimplePrice(
                        actualPrice = price.currentPrice,
                        crossedOutPrice = price.originalPrice ?: Double.NaN,
                        discountRate = price.discountRate.toDouble(),
                        currencyIso = color.price.currencyIso,
                        pricePerQuantity = color.price.pricePerQuantity,
                        lowestPrice = price.lowestPrice,
                    ),
                    color.sizes, color.extensions
                )
            } else {
                color
            }
        },
    )

/**
 * True when the selected color has stock in at least one size.
 */
fun ExtendedGarment.hasAnySizeAvailable(): Boolean = selectedColor.hasStock
