/*
 * Builds the brand menu screen's state by combining the selected brand, a reloadable menu resource
 * and per-brand collaborative recommendations into one StateFlow. A second StateFlow adds the
 * chosen group item on top of it for the sub-menu. When a successful state shows a new brand, the
 * choice is persisted, pushed to Salesforce parameters and reported to analytics. The UI drives
 * everything through loadMenu, changeBrandSelected and subMenuSelected.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.search.base.newsubmenu.SubMenuUiState
import com.pelmebex.activities.search.base.presentation.sendTabChanged
import com.pelmebex.activities.search.newmenu.data.repository.MenuInfoRepository
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.toMenuInfoUI
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.shopId
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val menuRepository: MenuInfoRepository,
    private val preferencesHelper: PreferencesHelper,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val salesforceHelper: SalesforceHelper,
    private val getCollaborativeRecommendationsUseCase: GetCollaborativeRecommendationsUseCase,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
) : ViewModel() {

    /**
     * Starts from the persisted brand, so the first state already targets the last chosen shop.
     */
    private val brandSelected = MutableStateFlow(preferencesHelper.selectedBrand)
    private val subMenuSelected = MutableStateFlow<MenuItem.GroupItem?>(null)
    /**
     * Only changes of this flag matter, not its value; the initial false makes the menu load as
     * soon as state is collected.
     */
    private val retry = MutableStateFlow(false)

    // Every change of retry reloads the menu
    private val menuResource: Flow<Resource<PersistentMap<Brand.Id, MenuInfoUI>>> = flow {
        retry.collect {
            emit(Resource.Loading)
            // Each result replaces the Loading emitted just before it, so a retry always shows
            // Loading first.
            emit(menuRepository.getMenu().map { it.toMenuInfoUI().toPersistentMap() }.asResource())
        }
    }

    /**
     * Runs once per brand change, creating a fresh list manager so pages loaded for one brand
     * never leak into another.
     */
    private val recommendations: Flow<LazyStateItems<SimpleProductItem, SimpleItem>> = brandSelected.transform { id ->
        val itemListManager =
            itemListManagerFactory.create(ItemListConfig(1))
        // A failed request falls back to an empty list instead of failing the flow.
        val recommendations = getCollaborativeRecommendationsUseCase.invoke(id.id).map {
            it.items.map { SimpleItem(it) }
        }.getOrElse { listOf() }
        itemListManager.apply(recommendations)
        emit(
            LazyStateItems(
                id = recommendations.hashCode(),
                items = itemListManager.result.map { it.toPersistentList() },
                loadItems = { indexes ->
                    viewModelScope.launch {
                        // Launched in viewModelScope, so page loading outlives this flow's
                        // emission and ends when the ViewModel is cleared.
                        itemListManager.load(indexes)
                    }
                }
            )
        )
    }

    /**
     * combine emits only after all three sources have emitted once, so the initial state stays
     * Loading until then.
     */
    val state: StateFlow<MenuInfoUiState> = combine(
        brandSelected,
        menuResource,
        recommendations,
        ::calculate
    ).onEachBrandSelected {
        updateBrandSelected(it)
    }.toState(viewModelScope, MenuInfoUiState.Loading)

    /**
     * The result is null while state is not a success, and EmptySubMenu when no group item has
     * been chosen yet.
     */
    val subMenuState: StateFlow<SubMenuUiState?> = state
        .combine(subMenuSelected) { state, subMenuItem ->
            state.asSuccess()?.let { success ->
                subMenuItem?.let {
                    SubMenuUiState.Success(
                        success.selectedBrand.getMainId().id,
                        success.selectedBrand,
                        subMenuItem
                    )
                } ?: SubMenuUiState.EmptySubMenu
            }
        }
        .toState(viewModelScope, SubMenuUiState.EmptySubMenu)

    fun loadMenu() {
        // A StateFlow drops an assignment equal to its current value, so the flag is toggled to
        // make every call re-emit and reload.
        retry.update { !it }
    }

    fun changeBrandSelected(newBrand: Brand.Id) {
        brandSelected.value = newBrand
    }

    fun subMenuSelected(menuItem: MenuItem.GroupItem) {
        subMenuSelected.value = menuItem
    }

    private suspend fun updateBrandSelected(selectedBrand: Brand.Id) {
        val lastBrandSelected = preferencesHelper.selectedBrand
        // Compares against the persisted brand, so a repeated success for the same brand sends no
        // update or analytics event.
        if (lastBrandSelected == selectedBrand) return // Brand is the same

        setSelectedShopUseCase(selectedBrand)
        salesforceHelper.updateParams(mapOf("mng_brand_id" to selectedBrand.shopId))

        analyticsHelper.sendTabChanged(selectedBrand.shopId, lastBrandSelected!!.shopId)
    }

    // Runs operation whenever the brand of a successful state changes
    private fun Flow<MenuInfoUiState>.onEachBrandSelected(operation: suspend (Brand.Id) -> Unit): Flow<MenuInfoUiState> =
        runningReduce { old, new ->
            val oldValue = old.asSuccess()?.selectedBrand
            // runningReduce passes the first value through untouched, so a first Success triggers
            // nothing. After that, Loading then Success(A) runs operation(A); Success(A) then
            // Success(A) does not; Success(A), Loading, Success(A) runs it again.
            val newValue = new.asSuccess()?.selectedBrand
            if (newValue != null && oldValue != newValue) operation(newValue)
            new
        }
}
