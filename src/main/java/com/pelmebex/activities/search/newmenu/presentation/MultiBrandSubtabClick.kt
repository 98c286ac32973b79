/*
 * Handles a sub-tab click in a multi-brand menu. It looks up the sub-tab's brand, logs a sub-brand
 * analytics event when that brand is found, and then switches the tab state to that brand.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.menu.presentation.view.logSubbrandClicked
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabInfo
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.analytics.AnalyticsHelper

internal class MultiBrandSubtabClick(
    private val multibrand: MenuInfoUI.MultiBrand,
    private val subtab: TabInfo,
    private val tabState: MenuTabState,
    private val analyticsHelper: AnalyticsHelper
) : Function0<Unit?> {
    override operator fun invoke() {
        val brand = multibrand.brands[subtab.brand]
        // A missing brand only skips the analytics log, and the tab switch below still happens.
        if (brand != null) {
            analyticsHelper.logSubbrandClicked(brand.analyticId)
        }
        tabState.onTabClicked(subtab.brand)
    }
}
