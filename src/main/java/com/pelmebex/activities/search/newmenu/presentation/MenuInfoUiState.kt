/*
 * Models the menu screen as Loading, Error or Success. Success carries the selected brand, menus
 * keyed by brand id and the recommendations.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.settings.domain.Brand
import kotlinx.collections.immutable.ImmutableMap

sealed class MenuInfoUiState {
    data class Success(
        val selectedBrand: Brand.Id,
        val menus: ImmutableMap<Brand.Id, MenuInfoUI>,
        val recommendations: LazyStateItems<SimpleProductItem, SimpleItem>
    ) : MenuInfoUiState() {
        /**
         * Evaluated once at construction. A sub-brand id is replaced by its parent before the
         * lookup, and a missing menu or title yields an empty string.
         */
        val placeholderOrEmpty: String =
            this.asSuccess()?.menus?.get(selectedBrand.getMainId())?.title.orEmpty()
    }

    data object Error : MenuInfoUiState()

    data object Loading : MenuInfoUiState()
}
