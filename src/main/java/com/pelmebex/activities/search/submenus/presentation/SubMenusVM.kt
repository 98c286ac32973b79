/*
 * Drives the submenu screen by loading the subbrand for the routed menu id and exposing the
 * outcome as a SubMenuState flow. A retry flag combined with the route arguments reruns the load
 * on demand. Back clicks are reported to analytics with a resolved shop id.
 */
package com.pelmebex.activities.search.submenus.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.search.base.presentation.MenuGraph
import com.pelmebex.activities.search.base.presentation.onBackClick
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository
import com.pelmebex.activities.search.submenus.presentation.view.toSubMenu
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.settings.domain.shopId

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

class SubMenusVM @Inject constructor(
    private val menuRepository: MenuRepository,
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Decoded once, and flowOf below emits only this value, so every reload reuses the same
     * menuId, breadcrumb and subbrandId.
     */
    private val arguments = savedStateHandle.toRoute<MenuGraph.Submenu>()
    /**
     * The flag's value means nothing; only its changes matter, because each flip reruns the
     * combine below.
     */
    private val retry = MutableStateFlow(false)

    /**
     * A successful getSubBrand result becomes Success and any failure becomes Error; Loading is
     * handed to toState for the period before the first result.
     */
    val state: StateFlow<SubMenuState> = combine(
        flowOf(arguments),
        retry
    ) { submenu, _ ->
        menuRepository.getSubBrand(submenu.menuId)
            .map { menuSubBrand ->
                SubMenuState.Success(
                    breadcrumb = submenu.breadcrumb,
                    subbrandSelected = submenu.subbrandId,
                    subMenuUI = menuSubBrand.toSubMenu()
                )
            }.getOrDefault(SubMenuState.Error)
    }.toState(viewModelScope, SubMenuState.Loading)

    fun onBackClick(brand: String, section: String) {
        analyticsHelper.onBackClick(
            getSelectedShop(brand),
            section,
        )
    }

    // Falls back to the shop of the stored brand when none is given
    private fun getSelectedShop(brand: String): String =
        brand.ifBlank { preferencesHelper.getSelectedBrand().shopId }

    fun retry() {
        // Toggling matters because a MutableStateFlow ignores a value equal to its current one:
        // false to true to false gives two reloads, while setting true twice gives one.
        retry.update { !it }
    }
}
