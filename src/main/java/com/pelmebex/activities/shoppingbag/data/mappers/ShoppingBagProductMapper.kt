package com.pelmebex.activities.shoppingbag.data.mappers

import com.renrivex.mango.bag.FindByUserQuery
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagProduct
import com.pelmebex.product.domain.model.BagId

/**
 * The id combines product, color, look and size, so items differing in any one stay distinct.
 */
fun FindByUserQuery.Item.toShoppingBagProduct(): ShoppingBagProduct =
    ShoppingBagProduct(
        id = BagId(
            productId,
            colorId,
            // Items without a look fall back to the default look "00"
            look ?: "00",
            sizeId,
        ),
    )
