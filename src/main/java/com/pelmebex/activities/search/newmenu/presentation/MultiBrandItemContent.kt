/*
 * Draws one brand chip for a lazy list row, picked by index from the tab list. The chip's accent
 * colour and selected state both follow the tab's isSelected flag. Its click handler is a
 * MultiBrandTabAction built over the tab, the multi-brand menu, the tab state and the analytics
 * helper.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabInfo
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.ui.foundation.selector.RectangleChip
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

class MultiBrandItemContent(
    private val items: List<TabInfo>,
    private val multibrand: MenuInfoUI.MultiBrand,
    private val analyticsHelper: AnalyticsHelper,
    private val tabState: MenuTabState
)  {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items or this lookup throws; the scope parameter is never
        // read.
        val brand = items[index]
        RectangleChip(
            text = brand.title,
            modifier = Modifier.menuTestTag("subbrand_selector:${brand.brand.id}"),
            style = TextSpec.Uppercase.M,
            accentColor = if (brand.isSelected) content.accent.active else content.subtle,
            isSelected = brand.isSelected,
            onClick = remember(multibrand, brand, analyticsHelper, tabState) {
                // Remembered, so the same handler instance survives recomposition until any of the
                // four keys stops being equal.
                MultiBrandTabAction(multibrand, brand, tabState, analyticsHelper)
            }
        )
    }
}
