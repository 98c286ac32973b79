/*
 * Catalog entry pairing an itemId, the key Catalog filters and sorts by, with Item's fields.
 */
package com.pelmebex.activities.plp.domain.entity

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Item

data class CatalogItem(
    val itemId: String,
    override val id: BasicId,
    override val name: String?,
    override val imageUrl: String?,
    override val imagesOrder: List<String>
) : Item
