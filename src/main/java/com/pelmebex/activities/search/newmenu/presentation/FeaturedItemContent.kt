/*
 * Draws one card of the featured carousel for a lazy row. It takes the item at the given index and
 * keeps a FeaturedItemClick handler in the composer's remembered slot, replacing it only when the
 * item or one of the captured callbacks, brand, analytics id, navigator, analytics helper or
 * featured carousel changes. It then shows the result as a NewCollectionItem. The change-bit
 * checks decide whether the whole call can skip to its group end. The replace groups and trace
 * calls must open and close in matching order.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pelmebex.activities.search.menu.presentation.components.NewCollectionItem
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

/**
 * Every dependency is captured at construction, and each index passed to invoke has to fall inside
 * items.
 */
class FeaturedItemContent(
    private val items: List<MenuItem>,
    private val itemWidth: Dp,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val onSubMenuClicked: (MenuItem) -> Unit,
    private val openSubMenus: (String, String, String?) -> Unit,
    private val brand: MenuInfoUI.SingleBrand,
    private val parentAnalyticsId: String,
    private val navigator: Navigator,
    private val analyticsHelper: AnalyticsHelper,
    private val featured: MenuItem.CarouselItem
) : Function4<LazyItemScope, Int, Composer, Int, Unit>  {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed1: Int) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        var changed = changed1
        // If the caller supplied no bits for scope, the composer is queried: 4 records a changed
        // scope and 2 an unchanged one.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // For index the bits are 32 when it changed and 16 when it did not. For example, changed1
        // of 0 with both unchanged becomes 18.
        if (changed and 48 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither scope nor index changed
        if (changed and 147 == 146 && composer.skipping) {
            // A skip leaves the earlier card and its click handler untouched.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            val item = items[index]
            // The outer group wraps both the handler and the card, and the inner group wraps only
            // the remembered handler.
            composer.startReplaceGroup(-1480388439)
            composer.startReplaceGroup(-186289184)
            // Each check runs because Boolean or is not short-circuiting. Every call must run on
            // every pass so the composer's slot positions line up.
            val invalid = composer.changed(item) or composer.changed(openCatalog) or
                composer.changed(openEdit) or composer.changed(onSubMenuClicked) or
                composer.changed(openSubMenus) or composer.changedInstance(brand) or
                composer.changed(parentAnalyticsId) or composer.changedInstance(navigator) or
                composer.changedInstance(analyticsHelper) or composer.changedInstance(featured)
            var remembered = composer.rememberedValue()
            // The handler is rebuilt when any dependency differs or when nothing was stored yet.
            if (invalid || remembered === Composer.Empty) {
                remembered = FeaturedItemClick(
                    item,
                    openCatalog,
                    openEdit,
                    analyticsHelper,
                    parentAnalyticsId,
                    featured,
                    onSubMenuClicked,
                    openSubMenus,
                    brand,
                    navigator
                )
                composer.updateRememberedValue(remembered)
            }
            // This unchecked cast relies on the slot holding the FeaturedItemClick created above,
            // used as a no-argument function.
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // Index 0 is tagged carousel:featured:card_0, and the width is applied both as a
            // parameter and as a modifier.
            NewCollectionItem(
                item.title,
                itemWidth,
                item.imageUrl,
                item.fontColor,
                item.styleType,
                Modifier
                    .width(itemWidth)
                    .clickable(onClick = onClick)
                    .menuTestTag("carousel:featured:card_$index")
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
