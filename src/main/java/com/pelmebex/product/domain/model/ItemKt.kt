@file:JvmName("ItemKt")

package com.pelmebex.product.domain.model

/**
 * Throws IllegalStateException when there are no images and no non-empty defaultImage.
 */
internal fun ProductItem.checkIsValid() {
    check(
        images.isNotEmpty() || defaultImage?.isNotEmpty() == true,
    ) {
        "Product with id: ${id.productId} has no images for color: ${id.colorId}"
    }
    // Reads the price so its getter runs during validation.
    price
}
