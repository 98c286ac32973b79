/*
 * Draws a filter banner's default category as one tag inside a lazy list item. Tapping the tag
 * opens that category's catalog through the given callback.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.plp.domain.entity.DefaultCategory
import com.pelmebex.activities.plp.domain.entity.FilterBanner

private class CollapsedBannerItem(
    private val initialIndex: Int,
    private val banner: FilterBanner,
    private val openCatalog: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        TagItem(
            text = banner.defaultCategory.title,
            icon = (banner.defaultCategory as? DefaultCategory.Regular)?.icon,
            modifier = Modifier.plpTestTag(tag = "collapsedBanner:item"),
            selected = initialIndex == 0,
            onSelect = OpenDefaultCatalogAction(openCatalog = openCatalog, banner = banner)
        )
    }

}
