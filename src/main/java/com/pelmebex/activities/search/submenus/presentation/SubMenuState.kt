/*
 * Models the submenu screen as loading, failed, or loaded with a breadcrumb, an optional selected
 * subbrand and the submenu UI model.
 */
package com.pelmebex.activities.search.submenus.presentation

import com.pelmebex.activities.search.submenus.presentation.view.SubMenuUI

sealed class SubMenuState {

    data object Loading : SubMenuState()

    data class Success(
        val breadcrumb: String,
        val subbrandSelected: String? = null,
        val subMenuUI: SubMenuUI,
    ) : SubMenuState()

    data object Error : SubMenuState()
}
