/*
 * Converts product domain models into garment models. toExtendedGarment builds a garment from a
 * ProductItem and passes each BasicColor to toGarmentColor with that color's price. toGarmentColor
 * in turn converts the sizes, the price and the images grouped by look through the private
 * helpers. Image type codes are matched as exact strings.
 */
@file:JvmName("GarmentMapperKt")

package com.pelmebex.activities.plp.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.product.domain.model.BasicColor
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.PriceInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo

/**
 * A null or non-numeric sizeId becomes -1, so "38" gives 38 and "M" gives -1. A missing main
 * family gives an empty familyId, and colors that are not BasicColor are dropped.
 */
fun ProductItem.toExtendedGarment(sizeId: String? = null): ExtendedGarment {
    return ExtendedGarmentImpl(
        id = id.productId,
        productLabel = description,
        familyId = mainFamily?.id ?: "",
        selectedColorId = id.colorId,
        selectedSizeId = sizeId?.toIntOrNull() ?: -1,
        colors = colors
            .filterIsInstance<BasicColor>()
            .map { color ->
                val priceInfo = color.id.let { product.getPriceByColorId(it) }
                // Each color is priced by looking up its own id on the product, and it receives
                // the product's lookId as its selected look.
                color.toGarmentColor(priceInfo, id.lookId)
            },
        genderId = genderId
    )
}

/**
 * The size id must parse as an Int, or toInt throws NumberFormatException. The third SelfSize
 * argument is fixed at Int.MAX_VALUE for every size.
 */
private fun SizeInfo.toGarmentSize() = SelfSize(id.toInt(), label, Int.MAX_VALUE)

private fun ImagesInfo.toGarmentImage(type: String) =
    GarmentImage(
        url = url,
        type = type.toGarmentImageType()
    )

private fun PriceInfo.toSimplePrice(): SimplePrice {
    // A missing original price becomes Double.NaN.
    return SimplePrice(
        price = currentPrice,
        listPrice = originalPrice ?: Double.NaN,
        lowestPrice = lowestPrice
    )
}

/**
 * Matching is exact and case-sensitive, so "D7" gives DETAIL while "D10" and "f" give UNDEFINED.
 */
private fun String.toGarmentImageType() =
    when (this) {
        "F" -> GarmentImage.ImageType.FRONT
        "R" -> GarmentImage.ImageType.REVERSE
        "D0", "D1", "D2", "D3", "D4", "D5", "D6", "D7", "D8", "D9" -> GarmentImage.ImageType.DETAIL
        "O1", "O2", "O3" -> GarmentImage.ImageType.OUTFIT
        "OP" -> GarmentImage.ImageType.OUTFIT
        "B" -> GarmentImage.ImageType.BODEGON
        else -> GarmentImage.ImageType.UNDEFINED
    }

fun ColorInfo.toGarmentColor(
    priceInfo: PriceInfo,
    selectedLookId: String? = null
): FullGarmentColor {
    return FullGarmentColor(
        id = id,
        label = label,
        bulletImg = bulletImg,
        price = priceInfo.toSimplePrice(),
        sizes = sizes.map { it.toGarmentSize() },
        imagesByLookId = createImageProviderExtension {
            this.selectedLookId = selectedLookId
            // Each map key is the image type code for its ImagesInfo, so an entry keyed "R"
            // becomes a REVERSE image.
            garmentImages = getImagesByLookId().map { (key, value) -> value.toGarmentImage(key) }
        }
    )
}
