/*
 * SizeInfo variant carrying a relatedProductId; isRelated returns true only for this type.
 */
package com.pelmebex.product.domain.model

data class RelatedSize(
    val relatedProductId: String,
    override val id: String,
    override val label: String,
    override val extraInfo: String?,
    override val isPlusSize: Boolean
) : SizeInfo
