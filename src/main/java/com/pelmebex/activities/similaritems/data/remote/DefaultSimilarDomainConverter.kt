/*
 * Converts a remote SimilarItemPreview into a GarmentPreviewImpl domain object. It copies the
 * preview's fields, wraps the price data in SimplePrice, builds a ClothingRef from the garment and
 * color ids, and reduces each label to its description.
 */
package com.pelmebex.activities.similaritems.data.remote

import com.pelmebex.activities.data.remote.responses.generateRelatedModels
import com.pelmebex.activities.similaritems.data.DomainConverter
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice

object DefaultSimilarDomainConverter : DomainConverter {

    override fun SimilarItemPreview.toDomain(): GarmentPreview {
        return GarmentPreviewImpl(
            garmentId = garmentId,
            colorId = colorId,
            price = this.price.run {
                SimplePrice(
                    price, fullPrice?.takeIf { it != price } ?: Double.NaN,
                    currencyIso = currency
                )
            },
            imageUrl = imageURL,
            name = name,
            clothingRef = ClothingRef(garmentId, colorId),
            analytics = analytics,
            labels = labels.map { it.description },
            overlayLabel = overlayLabel,
            relatedGarments = relatedModels.generateRelatedModels()
        )
    }
}
