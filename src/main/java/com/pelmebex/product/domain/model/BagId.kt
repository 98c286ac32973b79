/*
 * Identifies a bag entry by product, colour, look and size, with quantity and warehouse.
 */
package com.pelmebex.product.domain.model

data class BagId(override val productId: String, override val colorId: String, override val lookId: String, val sizeId: String, val quantity: Int, val warehouseIndex: Int) : Id {

    fun toNetworkString(): String {
        // Size comes before look here, and quantity and warehouse are left out.
        return listOf(productId, colorId, sizeId, lookId).joinToString("|")
    }
}
