/*
 * Defers adding a collection's entries to a lazy list. The collection, its callbacks, the brand,
 * the navigator and the analytics helper are captured up front, and invoke later receives the
 * LazyListScope and a Dp spacing and passes everything to collectionItems.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

class MenuScreenKtExternalSyntheticLambda5(
    val collection: MenuItemUI.Collection,
    val openCatalog: Function1<String, Unit>,
    val openEdit: Function1<String, Unit>,
    val openSubMenus: Function3<String, String, String, Unit>,
    val brand: ShopUI.Brand,
    val parentAnalyticsId: String,
    val navigator: Navigator,
    val analyticsHelper: AnalyticsHelper,
) : Function2<LazyListScope, Dp, Any?> {

    // Adds the collection's items to the lazy list
    override fun invoke(scope: LazyListScope, spacing: Dp): Any? {
        // The scope and spacing go after all captured values, as the last two arguments of
        // collectionItems.
        return collectionItems(collection, openCatalog, openEdit, openSubMenus, brand, parentAnalyticsId, navigator, analyticsHelper, scope, spacing)
    }
}
