/*
 * Adds one lazy list entry per ItemState, keyed by the state's key and grouped for reuse by its
 * runtime class name.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.ui.ItemState

fun <T : Item> LazyListScope.products(
    items: List<ItemState<T>>,
    itemContent: @Composable LazyItemScope.(ItemState<T>) -> Unit,
) {
    items(
        items = items,
        key = { it.key },
        contentType = { it::class.simpleName!! },
        itemContent = itemContent,
    )
}
