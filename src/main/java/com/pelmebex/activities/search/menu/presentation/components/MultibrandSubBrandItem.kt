/*
 * Draws one sub-brand chip per lazy list row; the class is itself a composable item lambda, so a
 * single instance is invoked once per index, reads that row's TabItem, colours the chip by its
 * selection flag and gives RectangleChip a remembered MultibrandSubBrandClick.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.ui.foundation.selector.RectangleChip
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

internal class MultibrandSubBrandItem(
    private val items: List<TabItem>,
    private val multibrand: ShopUI.Multibrand,
    private val analyticsHelper: AnalyticsHelper,
    private val onSubBrandClicked: (Int) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, otherwise the lookup throws.
        val item = items[index]
        val text = item.title
        val selected = item.isSelected
        val color = if (selected) {
            content.accent.active
        } else {
            content.subtle
        }
        // Keyed on the click inputs but not on items, so a new title or selection reuses the
        // cached action while a new index or callback rebuilds it.
        val selectAction =
            remember(multibrand, index, analyticsHelper, onSubBrandClicked) {
                MultibrandSubBrandClick(
                    multibrand = multibrand,
                    index = index,
                    analyticsHelper = analyticsHelper,
                    onSubBrandClicked = onSubBrandClicked,
                )
            }

        // The tag carries the tab id, so tests locate a chip by id rather than by position.
        RectangleChip(
            text = text,
            modifier = Modifier.menuTestTag("subbrand_selector:${item.id}"),
            style = TextSpec.Uppercase.M,
            contentColor = color,
            selected = selected,
            selectAction = selectAction
        )
    }
}
