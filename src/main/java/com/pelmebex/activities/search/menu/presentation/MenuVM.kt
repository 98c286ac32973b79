/*
 * Drives the menu screen by fetching the shop menu at start and on refresh or retry, keeping the
 * selected tab and sub-brand as state flows, and folding them with the loading, error and
 * recommendation results into one MenuUiState stream. Menu, tab and sub-brand flows are combined
 * first, then merged with loading and recommendation results, and the error flag is applied last.
 * Whenever the brand or sub-brand in that stream changes, recommendations are reloaded and the
 * stored shop, Salesforce parameters and analytics are updated.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.search.base.presentation.scannerOpened
import com.pelmebex.activities.search.base.presentation.sendTabChanged
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SubBrand
import com.pelmebex.settings.domain.shopId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch

const val LIST_NAME_RECOMMENDATION = "tab_search:cross_selling:recommendations"

/**
 * Prefers the id of the first selected sub-tab and falls back to brandSelected; outside Success it
 * is empty, which onEachBrandSelected treats as no selection.
 */
val MenuUiState.selectedBrandOrSubBrand: String
    get() = if (this is MenuUiState.Success) {
        val selectedSubBrand = this.subTabsOrEmpty.firstOrNull { it.isSelected }
        (selectedSubBrand?.id) ?: this.brandSelected
    } else {
        ""
    }

// Sub-brands are indexed by their parent brand
internal val Brand.Id.index: Int
    get() = when (if (this is SubBrand.Id) this.parent else this) {
        is Brand.Id.She -> 0
        is Brand.Id.He -> 1
        is Brand.Id.Teen -> 2
        is Brand.Id.Kids -> 3
        is Brand.Id.Home -> 4
        else -> 0
    }


/**
 * Position of a sub-brand within its parent's sub-tabs, so Teen.Boy gives 1 and Kids.NewBorn gives
 * 4; an id that is not a listed SubBrand.Id gives 0.
 */
internal val Brand.Id.subIndex: Int
    get() = when (this as? SubBrand.Id) {
        is Brand.Id.Teen.Girl -> 0
        is Brand.Id.Teen.Boy -> 1
        is Brand.Id.Kids.Girl -> 0
        is Brand.Id.Kids.Boy -> 1
        is Brand.Id.Kids.BabyGirl -> 2
        is Brand.Id.Kids.BabyBoy -> 3
        is Brand.Id.Kids.NewBorn -> 4
        else -> 0
    }

@HiltViewModel
class MenuVM @Inject constructor(
    private val menuRepository: MenuRepository,
    private val preferencesHelper: PreferencesHelper,
    private val setSelectedShopUseCase: SetSelectedShopUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val salesforceHelper: SalesforceHelper,
    private val getCollaborativeRecommendationsUseCase: GetCollaborativeRecommendationsUseCase,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>
) : ViewModel() {


    /**
     * Its result feeds previousCombine, while loadRecommendations fills it and
     * loadRecommendationProducts asks it to load visible items.
     */
    private val recommendationListManager: ItemListManager<SimpleProductItem, SimpleItem> =
        itemListManagerFactory.create(ItemListConfig(1))

    private val isWomanSelected: MutableStateFlow<Boolean> =
        MutableStateFlow(preferencesHelper.selectedBrand == Brand.Id.She)
    /**
     * Starts from the stored brand's parent index (She 0 to Home 4) and is replaced by the shop's
     * position in the fetched menu in completeMenuData.
     */
    val tabIndexSelected: MutableStateFlow<Int> =
        MutableStateFlow(preferencesHelper.selectedBrand.index)

    /**
     * Stays -1 until tabUpdated emits or a successful fetch sets it.
     */
    private var previewTabIndexSelected: Int = -1


    /**
     * Copies each collected tab index into previewTabIndexSelected as a side effect of collection.
     */
    private val tabUpdated: Flow<Int> = tabIndexSelected.onEach {
        previewTabIndexSelected = it
    }
    private val menuList: MutableStateFlow<List<NestedMenuItem.Shop>> = MutableStateFlow(emptyList())
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val subBrandSelected: MutableStateFlow<Int> =
        MutableStateFlow(preferencesHelper.selectedBrand.subIndex)

    /**
     * Holds back until the menu is non-empty, so calculateMenuTabInfo never gets the initial empty
     * list; combine also waits for this before previousCombine can leave Loading.
     */
    private val tabsCombine = combine(
        menuList.filterNot { it.isEmpty() },
        tabUpdated,
        subBrandSelected,
        ::calculateMenuTabInfo
    )

    /**
     * Merges menu, loading flag, tab info and recommendation results through calculate, held in
     * viewModelScope with Loading as the first value.
     */
    private val previousCombine: StateFlow<MenuUiState> =
        combine(
            menuList,
            isLoading,
            tabsCombine,
            recommendationListManager.result,
            ::calculate
        ).toState(
            viewModelScope,
            MenuUiState.Loading
        )


    /**
     * The brand-change work runs inside the reduce step before the new state is passed on, so the
     * awaited shop update delays that emission.
     */
    val state: StateFlow<MenuUiState> = showError.combine(
        previousCombine, ::calculate
    ).onEachBrandSelected {
        // Launches its own coroutine, so only updateShopSelected is awaited here.
        loadRecommendations(it)
        updateShopSelected(it)
    }.toState(
        viewModelScope,
        MenuUiState.Loading
    )

    /**
     * Fetches once on creation; if that fails, menuList stays empty and only the error flag
     * changes.
     */
    init {
        viewModelScope.launch {
            fetchBrandMenus()
        }
    }


    /**
     * Stores the index as given, without checking it against the sub-tab count.
     */
    fun onSubBrandClicked(newSubBrand: Int) {
        subBrandSelected.value = newSubBrand
    }

    /**
     * On success the menu and tab selection are replaced; on failure only the error flag is raised
     * and any earlier menu stays.
     */
    private suspend fun fetchBrandMenus() {
        menuRepository.getMenu().fold(
            onSuccess = { completeMenuData(it) },
            onFailure = { showError.value = true }
        )
    }


    /**
     * Clears the error before publishing the menu, then picks the tab whose id matches the stored
     * brand's shopId, so a stored shop third in the list selects tab 2, and no match selects 0;
     * the sub-brand index is left as it was.
     */
    private fun completeMenuData(menus: List<NestedMenuItem.Shop>) {
        showError.value = false
        menuList.value = menus

        val tabSelectedIndex = menus.indexOfFirst { it.id == preferencesHelper.selectedBrand.shopId }
        if(tabSelectedIndex != -1){
            previewTabIndexSelected = tabSelectedIndex
            tabIndexSelected.value = tabSelectedIndex
        }else{
            previewTabIndexSelected = 0
            tabIndexSelected.value = 0
        }

    }


    /**
     * Clicking the current tab is ignored so its sub-brand choice survives, while a different tab
     * starts again at the first sub-brand.
     */
    fun onTabClicked(tabSelected: Int) {
        if (tabSelected != tabIndexSelected.value) {
            tabIndexSelected.value = tabSelected
            subBrandSelected.value = 0 //Reset Selected SubBrand
        }
    }


    /**
     * Both Result outcomes return normally from fetchBrandMenus, so isLoading is reset after
     * success and failure alike.
     */
    fun refresh() = viewModelScope.launch {
        isLoading.value = true
        fetchBrandMenus()
        isLoading.value = false
    }

    /**
     * Same fetch as refresh but without touching isLoading.
     */
    fun retry() = viewModelScope.launch {
        fetchBrandMenus()
    }

    /**
     * Returns early when the id maps to the stored brand, so no analytics or Salesforce update is
     * sent for it; otherwise it stores the shop first, then reads the preference back for
     * isWomanSelected, and reports the new shopId and the old one.
     */
    private suspend fun updateShopSelected(shopSelected: String) {
        val previousBrand = preferencesHelper.selectedBrand
        val selectedBrand = Brand.Id.get(shopSelected)

        if(selectedBrand == previousBrand){
            return
        }

        setSelectedShopUseCase(selectedBrand)
        isWomanSelected.value = preferencesHelper.selectedBrand == Brand.Id.She
        salesforceHelper.updateParams(
            mapOf(
                "mng_brand_id" to selectedBrand.shopId
            )
        )

        analyticsHelper.sendTabChanged(shopSelected, previousBrand.shopId)

    }

    /**
     * A failed call changes nothing, so earlier recommendations stay in the manager.
     */
    private fun loadRecommendations(brandId: String) = viewModelScope.launch {
        val result = getCollaborativeRecommendationsUseCase(brandId)
        if (result.isSuccess) {
            val recommendations = result.getOrThrow()
            recommendationListManager.apply(recommendations.items.map { SimpleItem(it) })
        }
    }

    fun loadRecommendationProducts(visibleItems: List<Int>) = viewModelScope.launch {
        recommendationListManager.load(visibleItems)
    }


    // Runs the operation whenever a non-empty selected brand or sub-brand differs from the previous state's one
    private fun Flow<MenuUiState>.onEachBrandSelected(operation: suspend (String) -> Unit) =
        runningReduce { old, new ->
            if (new.selectedBrandOrSubBrand.isNotEmpty() && old.selectedBrandOrSubBrand != new.selectedBrandOrSubBrand)
                // runningReduce passes the first state through untouched, so with Loading first
                // (empty id) and then a Success with brand "she", the operation runs once with
                // "she".
                operation(new.selectedBrandOrSubBrand)
            new
        }

    /**
     * Only reports to analytics and changes no state.
     */
    fun scannerOpened(){
        analyticsHelper.scannerOpened()
    }

}
