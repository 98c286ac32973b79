/*
 * Immutable description of one carousel: its identifiers, a message title, product item states and
 * a callback for loading items.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.snackbar.manager.Message
import kotlinx.collections.immutable.ImmutableList

/**
 * Equality also compares loadItems, so two instances match only when they hold the same function
 * object.
 */
data class CarouselData(
    val id: String,
    val title: Message,
    val analyticsId: String,
    val items: ImmutableList<ItemState<ProductItem, Item<ProductItem>>>,
    val loadItems: (List<Int>) -> Unit,
)
