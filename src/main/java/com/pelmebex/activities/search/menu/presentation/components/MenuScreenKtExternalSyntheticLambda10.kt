/*
 * Holds every argument of a menu screen call, including the changed and defaults integers captured
 * when the object was created. This lets invoke call menuScreenRecompose again with those
 * arguments and the Composer it receives.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.pelmebex.activities.search.menu.presentation.MenuUiState

class MenuScreenKtExternalSyntheticLambda10(
    val state: MenuUiState,
    val listState: LazyListState,
    val onBack: Function0<Unit>,
    val openCatalog: Function1<String, Unit>,
    val openEdit: Function1<String, Unit>,
    val openSubMenus: Function3<String, String, String, Unit>,
    val onShopSelected: Function1<String, Unit>,
    val onBrandSelected: Function1<String, Unit>,
    val onRetry: Function0<Unit>,
    val onSearch: Function0<Unit>,
    val onClose: Function0<Unit>,
    val onLinkClick: Function1<String, Unit>,
    val onEvent: Function1<String, Unit>,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {

    // Restarts the menu screen composition with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        // The captured changed and defaults values are passed unchanged next to the fresh
        // changedFlags, and whatever menuScreenRecompose returns becomes the result.
        return menuScreenRecompose(state, listState, onBack, openCatalog, openEdit, openSubMenus, onShopSelected, onBrandSelected, onRetry, onSearch, onClose, onLinkClick, onEvent, changed, defaults, composer, changedFlags)
    }
}
