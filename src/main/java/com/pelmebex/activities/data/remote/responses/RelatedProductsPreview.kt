/*
 * Turns related-product previews from a response into domain RelatedProduct models, keeping only
 * entries whose type is bySize.
 */
package com.pelmebex.activities.data.remote.responses

import com.pelmebex.core.domain.model.garment.RelatedProduct

class RelatedProductsPreview (
    val id: String,
    val productIds: List<String>,
    val type: String
)

/**
 * A null receiver gives an empty list, and so does a list with no bySize entries.
 */
fun List<RelatedProductsPreview>?.generateRelatedModels(): List<RelatedProduct> {
    return this?.filter {
        it.type == "bySize"
    }?.map {
        RelatedProduct(id = it.id, type = it.type, products = it.productIds)
    } ?: listOf()
}
