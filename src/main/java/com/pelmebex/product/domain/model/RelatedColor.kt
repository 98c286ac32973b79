/*
 * ColorInfo implementation that pairs the usual color data with a relatedProductId field.
 */
package com.pelmebex.product.domain.model

data class RelatedColor(
    val relatedProductId: String,
    override val id: String,
    override val label: String,
    override val bulletImg: String,
    override val disclaimer: Disclaimer?,
    override val sizes: List<SizeInfo>,
    override val looks: Map<String, LooksInfo>
) : ColorInfo
