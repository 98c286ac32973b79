package com.pelmebex.product.domain.model

data class BasicId(override val productId: String, override val colorId: String, override val lookId: String) : Id {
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
