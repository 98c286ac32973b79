/*
 * Captures a Success menu state, its callbacks and the changed integer so that invoke can call
 * successContentRecompose again with a new Composer and changedFlags.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.runtime.Composer
import com.pelmebex.activities.search.menu.presentation.MenuUiState

class MenuScreenKtExternalSyntheticLambda9(
    val success: MenuUiState.Success,
    val openCatalog: Function1<String, Unit>,
    val openEdit: Function1<String, Unit>,
    val openSubMenus: Function3<String, String, String, Unit>,
    val onBack: Function0<Unit>,
    val onShopSelected: Function1<String, Unit>,
    val onBrandSelected: Function1<String, Unit>,
    val onBrandClick: Function2<String, String, Unit>,
    val changed: Int,
) : Function2<Composer, Int, Any?> {

    // Restarts the success content composition with the captured arguments
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        // onBrandClick takes two strings, while onShopSelected and onBrandSelected take one. All
        // are passed in field order, before the captured changed value.
        return successContentRecompose(success, openCatalog, openEdit, openSubMenus, onBack, onShopSelected, onBrandSelected, onBrandClick, changed, composer, changedFlags)
    }
}
