package com.pelmebex.product.domain.model

/**
 * Defines the main ID of a product, made of its product, color and look ids.
 */
interface Id {
    companion object {
        const val DEFAULT_LOOK = "00"
    }

    val productId: String
    val colorId: String
    val lookId: String

    val key: String
        get() = key("_")

    /**
     * Parts always join in the order product, color, look; "123", "01", "00" with "_" gives
     * "123_01_00".
     */
    fun key(separator: String): String = listOf(
        productId,
        colorId,
        lookId,
    ).joinToString(separator)
}

/**
 * This id as a [BasicId]: the same instance when it already is one, else a copy of its three parts.
 */
fun Id.asBasicId(): BasicId = this as? BasicId ?: BasicId(productId, colorId, lookId)
