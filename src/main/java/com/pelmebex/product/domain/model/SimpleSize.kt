/*
 * SizeInfo variant with no related product link, so isRelated returns false.
 */
package com.pelmebex.product.domain.model

data class SimpleSize(
    override val id: String,
    override val label: String,
    override val extraInfo: String?,
    override val isPlusSize: Boolean
) : SizeInfo
