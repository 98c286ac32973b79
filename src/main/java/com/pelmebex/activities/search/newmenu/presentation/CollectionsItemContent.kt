/*
 * Renders one card of the collections carousel as the item lambda of a lazy row. Given a
 * LazyItemScope, an index and the Composer with its change bits, it reads items[index] and builds
 * or reuses a CollectionItemClick handler from the captured callbacks. It then draws a
 * NewCollectionItem sized to itemWidth. The handler sits in the composer's remembered slot and is
 * rebuilt only when the item or a captured dependency differs from the last composition. Group
 * starts and ends must pair in the order shown, or the composer's slot table falls out of step.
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
 * All values are fixed when the instance is made, and items must hold an entry for each index
 * handed to invoke, because items[index] throws otherwise.
 */
class CollectionsItemContent(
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
    private val collections: MenuItem.CarouselItem
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed1: Int) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        var changed = changed1
        // When the caller left the two low bits empty, the composer is asked about scope and
        // records 4 if it changed or 2 if it is the same.
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Index gets the same treatment in the next two bits: 32 means changed and 16 means
        // unchanged, so changed1 of 0 with a new scope and the same index becomes 4 or 16, which
        // is 20.
        if (changed and 48 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither scope nor index changed
        if (changed and 147 == 146 && composer.skipping) {
            // Skipping keeps the card already composed without reading items. With changed of 20
            // the mask gives 16, not 146, so the card is drawn again.
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            val item = items[index]
            // Two nested replace groups open here. The inner one closes once the handler is
            // settled and the outer one after the card is drawn.
            composer.startReplaceGroup(-1482483357)
            composer.startReplaceGroup(-186356765)
            // Kotlin's Boolean or does not short-circuit, so every changed and changedInstance
            // call runs and takes its slot in order. Stopping early would leave later slots
            // misaligned on the next composition.
            val invalid = composer.changed(item) or composer.changed(openCatalog) or
                composer.changed(openEdit) or composer.changed(onSubMenuClicked) or
                composer.changed(openSubMenus) or composer.changedInstance(brand) or
                composer.changed(parentAnalyticsId) or composer.changedInstance(navigator) or
                composer.changedInstance(analyticsHelper) or composer.changedInstance(collections)
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds a handler.
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = CollectionItemClick(
                    item,
                    openCatalog,
                    openEdit,
                    analyticsHelper,
                    parentAnalyticsId,
                    collections,
                    onSubMenuClicked,
                    openSubMenus,
                    brand,
                    navigator
                )
                composer.updateRememberedValue(remembered)
            }
            // The cast expects a no-argument function, and this slot is only filled with the
            // CollectionItemClick built just above.
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // itemWidth is passed to the card and also applied through Modifier.width. The test
            // tag embeds the index, so index 2 gives carousel:collections:card_2.
            NewCollectionItem(
                item.title,
                itemWidth,
                item.imageUrl,
                item.fontColor,
                item.styleType,
                Modifier
                    .width(itemWidth)
                    .clickable(onClick = onClick)
                    .menuTestTag("carousel:collections:card_$index")
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
