/*
 * Converts a resource of per-brand menus, plus recommendations, into the MenuInfoUiState shown by
 * the screen.
 */
@file:JvmName("MenuViewModelKt")

package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.settings.domain.Brand
import kotlinx.collections.immutable.ImmutableMap

const val LIST_NAME_RECOMMENDATION = "tab_search:cross_selling:recommendations"

internal fun calculate(
    brandSelected: Brand.Id,
    resource: Resource<ImmutableMap<Brand.Id, MenuInfoUI>>,
    recommendations: LazyStateItems<SimpleProductItem, SimpleItem>,
): MenuInfoUiState {
    // The selected brand and recommendations reach the state only on Success, and Loading and
    // Error discard them. Loading is compared by equality, while Error and Success are matched by
    // type.
    return when (resource) {
        Resource.Loading -> MenuInfoUiState.Loading
        is Resource.Error -> MenuInfoUiState.Error
        is Resource.Success -> MenuInfoUiState.Success(brandSelected, resource.data, recommendations)
    }
}
