/*
 * Wraps one bag line's BagId so it can be handled as an Item.
 */
package com.pelmebex.activities.shoppingbag.domain.model

import com.pelmebex.product.domain.model.BagId
import com.pelmebex.product.domain.model.Item

data class ShoppingBagProduct(override val id: BagId) : Item
