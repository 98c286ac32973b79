package com.pelmebex.product.domain.model

data class BasicId(override val productId: String, override val colorId: String, override val lookId: String) : Id {
    /**
     * Reads an [Id.key]: "123_01_00" gives product 123, colour 01 and look 00; a key without a
     * look gets the default look.
     */
    constructor(key: String) : this(key.split("_"))

    private constructor(parts: List<String>) : this(
        parts[0],
        parts.getOrElse(1) { "" },
        parts.getOrElse(2) { Id.DEFAULT_LOOK },
    )

    companion object {
        val EMPTY = BasicId("", "", "")
    }

    fun applyNewColor(color: ColorInfo): BasicId {
        // Only a RelatedColor switches product; any other colour keeps productId.
        return copy(productId = (color as? RelatedColor)?.relatedProductId ?: productId, colorId = color.id)
    }

    fun applyNewSize(size: RelatedSize) : BasicId {
        // Colour and look stay; only the product changes.
        return copy(productId = size.relatedProductId)
    }
}
