/*
 * Tracks impressions of one featured menu row through ItemImpressionBy and passes a callback that
 * reports the item as hidden.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.analytics.ui.ItemImpressionBy

class FeaturedItemSlot(
    private val item: MenuItemUI,
    private val listState: LazyListState,
    private val onFeaturedImpression: (isVisible: Boolean) -> Unit
){
    @Composable
    operator fun LazyItemScope.invoke() {
        // Example: an item key of abc gives abc_slot_1.
        val key = "${getItemKey(item)}_slot_1"
        ItemImpressionBy(
            key = key,
            listState = listState,
            onFeaturedImpression = remember(onFeaturedImpression) {
                FeaturedImpressionHidden(onFeaturedImpression)
            }
        )
    }
}
