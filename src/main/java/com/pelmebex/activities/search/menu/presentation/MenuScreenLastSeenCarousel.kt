/*
 * Composable lambda body that shows the last-seen product carousel. It receives a modifier plus
 * the composer and changed flags, and first records whether the modifier differs from the previous
 * composition. It then either skips the whole group or draws a ProductCarousel fed from the
 * Success state's lastSeenList, with a row list state of its own. Detail requests, clicks and
 * destination building go to the callbacks held from construction. The enclosing dirty values are
 * shifted and masked into the child calls' changed flags.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.product.ui.components.ProductCarousel
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding

private class MenuScreenLastSeenCarousel(
    private val listState: LazyListState,
    private val dirty: Int,
    private val uiState: MenuUiState,
    private val loadLastSeenItems: (List<Int>) -> Unit,
    private val openDestination: (TargetDestination) -> Unit,
    private val productDestination: (Item.Id, List<ItemState<ProductItem>>) -> TargetDestination,
    private val dirty2: Int,
    private val dirty3: Int,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // Marks whether the modifier changed since the last composition
        val changed = if (changed and 0b1110 == 0) {
            // When the caller left the modifier bits at zero (unknown), the composer compares the
            // modifier itself: 0b0100 means different and 0b0010 means same.
            changed or if (composer.changed(modifier)) 0b0100 else 0b0010
        } else {
            changed
        }

        // For example, if the caller passes 0b0001_0000 and the modifier is unchanged, the flags
        // become 0b0001_0010. That matches, so the group is skipped while the composer is
        // skipping. If the modifier changed, the flags are 0b0001_0100, the mask drops 0b0100 and
        // leaves 0b0001_0000, and the body reruns.
        if (changed and 0b0101_1011 == 0b0001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(
                -2037386043,
                changed,
                -1,
                "com.pelmebex.activities.search.menu.presentation.MenuScreen.<anonymous>.<anonymous>.<anonymous> (MenuScreen.kt:316)",
            )
            val lastSeenRows = rememberLazyListState(
                listState,
                null,
                0,
                0,
                composer,
                dirty shr 3 and 14,
                14,
            )
            // uiState must be MenuUiState.Success here, because any other state makes the cast
            // throw.
            ProductCarousel(
                products = (uiState as MenuUiState.Success).lastSeenList,
                onRequestProductDetailInfo = loadLastSeenItems,
                onProductClick = openDestination,
                title = stringResource(R.string.home_lastViewed, composer, 0),
                listState = lastSeenRows,
                name = "buscador:last_seen",
                createProductDestination = productDestination,
                modifier = modifier.fillMaxWidth().ignoreHorizontalParentPadding(8.dp).testTag("lastSeen"),
                composer = composer,
                changed = dirty and 3670016 or 0b1000_1100_0000_0000 or (dirty2 shr 12 and 458752) or (dirty3 shl 21 and 29360128),
                i = 256,
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
