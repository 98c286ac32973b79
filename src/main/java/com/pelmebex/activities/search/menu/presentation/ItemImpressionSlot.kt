/*
 * Links a menu item's visibility in a lazy list to a featured-impression callback by registering
 * an ItemImpressionBy watcher on the shared LazyListState, keyed from the item.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.analytics.ui.ItemImpressionBy

internal class ItemImpressionSlot(
    private val item: MenuItemUI,
    private val listState: LazyListState,
    private val onFeaturedImpression: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The fixed suffix keeps this key separate from the plain getItemKey value for the same
        // item.
        val impressionKey = getItemKey(item) + "_slot_2"
        ItemImpressionBy(
            key = impressionKey,
            lazyListState = listState,
        ) {
            // This slot only ever reports true.
            onFeaturedImpression(true)
        }
    }
}
