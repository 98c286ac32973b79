/*
 * Identifies a detail by its product, color and look id strings.
 */
package com.pelmebex.product.domain.model

data class DetailId(
        override val productId: String, override val colorId: String,
        override val lookId: String
) : Id
