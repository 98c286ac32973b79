/*
 * Draws one simple category, taken from a mixed list, as a tag in a lazy list. The tag is
 * highlighted when its catalog id matches the current one, and tapping it opens that catalog.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pelmebex.activities.plp.domain.entity.SimpleCategory

private class CollapsedCategoryItem(
    private val items: List<Any?>,
    private val catalogId: String?,
    private val openCatalog: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // This cast throws if the entry at index is not a SimpleCategory, so callers must pass
        // only the indices of category entries.
        val category = items[index] as SimpleCategory
        TagItem(
            text = category.title,
            icon = category.icon,
            modifier = Modifier.plpTestTag(tag = "collapsedBanner:item"),
            selected = category.catalogId == catalogId,
            onSelect = remember(openCatalog, category) {
                OpenSimpleCatalogAction(openCatalog, category)
            }
        )
    }

}
