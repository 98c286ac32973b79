package com.pelmebex.product.domain.model

import androidx.compose.runtime.Stable

/**
 * Abstraction for entities that can be represented by a single visual item in the UI.
 */
@Stable
sealed interface Item<out P: ProductItem> {

    /**
     * The primary identifier.
     */
    val id: Id

    /**
     * The primary key used to uniquely identify this product item (Id)
     */
    val key: String
        get() = id.key

    /**
     * The name or label of the product, an optional key element for display.
     */
    val name: String? get() = null

    /**
     * The URL for the main item image.
     * This field is optional and may not always be present.
     */
    val imageUrl: String? get() = null

    /**
     * Items use DEFAULT unless an implementation overrides this with another Order list.
     */
    val imagesOrder: List<String> get() = ImagesInfo.Order.DEFAULT
}
