/*
 * Renders the card for one position of a brand's collections carousel, given an index into the
 * shared items list. A Section entry becomes a CollectionItem whose width, click handler and test
 * tag come from the constructor values. Its click handler is a CollectionCardClickAction that is
 * built once and reused across recompositions while its inputs stay equal.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

private class BrandMenuCollectionItemContent(
    private val items: List<MenuItemUI>,
    private val itemWidth: Dp,
    private val openCatalog: (OpenCatalog) -> Unit,
    private val openEdit: (OpenEdit) -> Unit,
    private val openSubMenus: (String, List<MenuItemUI>, String) -> Unit,
    private val brand: ShopUI.Brand,
    private val parentAnalyticsId: String,
    private val navigator: Navigator,
    private val analyticsHelper: AnalyticsHelper,
    private val collections: MenuItemUI.Collection
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, composerInt: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the caller's item count must
        // match items.size.
        val item = items[index]
        // Only Section entries are drawn; any other MenuItemUI kind at this index produces no card
        // and leaves the slot empty.
        when (item) {
            is MenuItemUI.Section -> {
                // Keyed on the item and every captured dependency, so a new action is built only
                // when one of them changes; otherwise clickable keeps receiving the same instance.
                val onClick = remember(
                    item, 
                    openCatalog, 
                    openEdit, 
                    openSubMenus, 
                    brand,
                    parentAnalyticsId,
                    navigator,
                    analyticsHelper,
                    collections
                ) {
                    CollectionCardClickAction(
                        sectionItem = item,
                        openCatalog = openCatalog,
                        openEdit = openEdit,
                        navigator = navigator,
                        analyticsHelper = analyticsHelper,
                        parentAnalyticsId = parentAnalyticsId,
                        collection = collections,
                        openSubMenus = openSubMenus,
                        brand = brand
                    )
                }
                // The width goes both to the card and to the modifier, and the tag embeds the
                // index: for example, index 2 gives "carousel:collections:card_2".
                CollectionItem(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    fontColor = item.fontColor,
                    styleType = item.styleType,
                    width = itemWidth,
                    modifier = Modifier
                        .width(itemWidth)
                        .clickable(onClick = onClick)
                        .menuTestTag("carousel:collections:card_$index")
                )
            }
        }
    }
}
