/*
 * Builds carousel list content on demand. The carousel item, navigation callbacks, brand, label,
 * navigator and analytics helper are captured up front, while the LazyListScope and bottom padding
 * are supplied by whoever invokes it. Both sets are forwarded together to carouselItemListContent.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

internal class MenuInfoScreenLambda9(
    private val item: MenuItem.CarouselItem?,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val onSubMenuClicked: (MenuItem.GroupItem?) -> Unit?,
    private val openSubMenus: (String, String, String) -> Unit,
    private val brand: MenuInfoUI.SingleBrand?,
    private val label: String,
    private val navigator: Navigator?,
    private val analyticsHelper: AnalyticsHelper
) : Function2<LazyListScope?, Dp?, Unit?> {
    /**
     * Captured values go first and the two call-time arguments last, so the same instance can be
     * invoked again with a different scope or padding.
     */
    override operator fun invoke(lazyListScope: LazyListScope?, bottomPadding: Dp?) {
        carouselItemListContent(
            this.item,
            this.openCatalog,
            this.openEdit,
            this.onSubMenuClicked,
            this.openSubMenus,
            this.brand,
            this.label,
            this.navigator,
            this.analyticsHelper,
            lazyListScope,
            bottomPadding
        )
    }
}
