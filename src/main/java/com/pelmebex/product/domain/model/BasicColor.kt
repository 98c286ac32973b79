/*
 * Plain colour data: id, label, bullet image, optional disclaimer, sizes and looks keyed by
 * string.
 */
package com.pelmebex.product.domain.model

data class BasicColor(
        override val id: String,
        override val label: String,
        override val bulletImg: String,
        override val disclaimer: Disclaimer?,
        override val sizes: List<SizeInfo>,
        override val looks: Map<String, LooksInfo>
) : ColorInfo
