/*
 * Builds the lazy-list item for an empty bag: the stored lambda draws EmptyShoppingBag with the
 * given callback, padded and test-tagged as "emptyBag".
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.shoppingbag.presentation.components.EmptyShoppingBag

/**
 * The callback is only handed to the button and is never called here, so the owner decides what
 * the click does.
 */
internal class EmptyShoppingBagItemContent(
    private val onContinueShoppingClick: () -> Unit
) {
    // Lazy list item shown when the bag has no products.
    val content: @Composable LazyItemScope.() -> Unit = {
        EmptyShoppingBag(
            onButtonClick = onContinueShoppingClick,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 80.dp)
                .shoppingBagTestTag("emptyBag")
        )
    }
}
