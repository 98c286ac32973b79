/*
 * Builds the screen state for one catalog, whose id comes from the saved navigation arguments. The
 * raw catalog is held in a mutable flow and combined with the current filter configuration. Each
 * successful filtered result is handed to the item list manager, which loads product details for
 * visible positions. The UI state merges the filtered catalog, the manager's readiness and items,
 * the favourites and the column mode. Actions from the screen reload the catalog, fetch filters,
 * toggle favourites, switch column mode or change an item's color.
 */
package com.pelmebex.activities.plp.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.getData
import com.pelmebex.activities.plp.domain.CatalogRepository
import com.pelmebex.activities.plp.domain.LoadBagItemCountUseCase
import com.pelmebex.activities.plp.domain.LoadCatalogFiltersUseCase
import com.pelmebex.activities.plp.domain.entity.Catalog
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.resource.map
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedColor
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CatalogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    bagItemsFlows: LoadBagItemCountUseCase,
    private val loadFilters: LoadCatalogFiltersUseCase,
    private val catalogRepository: CatalogRepository,
    private val filtersRepository: FilterConfigurationRepository,
    private val favouritesManager: FavouritesManager,
    private val featureSwitch: FeatureSwitch,
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem>,
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction if the navigation arguments carry no catalogId.
     */
    private val catalogId = checkNotNull(savedStateHandle.get<String>("catalogId"))

    /**
     * Starts as Loading, so the UI shows its loading state until the first fetch completes.
     */
    private val catalogResource = MutableStateFlow<Resource<Catalog>>(Resource.Loading)

    private val itemListManager: ItemListManager<SimpleProductItem> =
        itemListManagerFactory.create()

    /**
     * Reduces each favourite to reference, colorId and lookId; distinctUntilChanged drops
     * emissions whose mapped list equals the previous one.
     */
    private val favouriteItems: Flow<List<SimpleItem>> = favouritesManager.favoritesFlow
        .map { garments ->
            garments.map { garment ->
                SimpleItem(
                    reference = garment.clothingRef.reference,
                    colorId = garment.clothingRef.colorId,
                    lookId = garment.clothingRef.lookId
                )
            }
        }
        .distinctUntilChanged()

    /**
     * The initial empty configuration lets the combine below emit before the repository delivers
     * anything.
     */
    private val filterConfiguration: StateFlow<FilterConfiguration> =
        filtersRepository
            .data
            .toState(viewModelScope, initial = FilterConfiguration())


    /**
     * Re-applies result, sort mode and configured flag whenever either the catalog or the
     * configuration changes, so a new sort re-filters the already loaded catalog without a
     * refetch.
     */
    private val filteredResource: Flow<Resource<Catalog>> = combine(
        catalogResource,
        filterConfiguration
    ) { resource, configuration ->
        resource.map { catalog ->
            catalog.applyConfiguration(
                configuration.result,
                configuration.sortMode,
                configuration.configured
            )
        }
    }
        .distinctUntilChanged()
        .onEach { resource ->
            if (resource is Resource.Success) {
                // Runs only while state is being collected, and only for distinct successful
                // results; this pushes the filtered items into the manager, which then drives
                // isReady and result.
                itemListManager.apply(resource.data.items)
            }
        }

    private val columnModeState = MutableStateFlow(ColumnMode.GRID)

    /**
     * While the manager is still processing a new item list, isReady is false, so catalogUpdating
     * is true even though the filtered catalog is already shown.
     */
    val state = combine(
        filteredResource,
        itemListManager.isReady(),
        itemListManager.result,
        favouriteItems
    ) { resource, isReady, items, favourites ->
        when (resource) {
            is Resource.Error -> CatalogUiState.Error(catalogId)

            is Resource.Loading -> CatalogUiState(catalogId = catalogId)

            is Resource.Success -> CatalogUiState(
                quickFilters = featureSwitch.isNewQuickFiltersEnabled(),
                singleColumn = featureSwitch.isSingleColumnEnabled(),
                catalogIsUpdating = !isReady,
                catalogId = catalogId,
                filtered = resource.data,
                items = items.toPersistentList(),
                favourites = favourites.toPersistentList()
            )
        }
    }
        .combine(columnModeState) { uiState, mode ->
            uiState.copy(columnMode = mode)
        }
        .toState(viewModelScope, initial = CatalogUiState(catalogId = catalogId))
    val bagCount = bagItemsFlows()

    init {
        loadCatalog()
    }

    fun loadCatalog() {
        viewModelScope.launch {
            // Reset to Loading first so that a repeated call, such as a retry after Error, shows
            // loading again.
            catalogResource.value = Resource.Loading
            catalogResource.value = catalogRepository.getCatalog().asResource()
        }
    }

    override fun onCleared() {
        // Clears the filter repository's data when this screen's ViewModel is discarded.
        filtersRepository.clear()
        super.onCleared()
    }

    fun getFilters() {
        viewModelScope.launch {
            loadFilters()
        }
    }

    /**
     * Returns the launched Job; visibleItems are the list positions the manager should load.
     */
    fun loadProducts(visibleItems: List<Int>) = viewModelScope.launch {
        itemListManager.load(visibleItems)
    }

    fun toggleFavourite(item: ProductItem) {
        favouritesManager.toggle(item.toExtendedGarment()).subscribe()
    }

    fun changeColumnMode(newMode: ColumnMode) {
        columnModeState.update { newMode }

        // Also stored in its legacy form through the preferences helper.
        preferencesHelper.setGalleryUserMode(newMode.asLegacyMode())

        // Reads the current UI state to log which filtered catalog the column change applied to;
        // the column count comes from newMode, not from this state.
        val state = state.value
        analyticsHelper.logChangeColumns(state.filtered, newMode.columns)
    }

    fun changeColor(
        item: SimpleProductItem,
        index: Int,
        colorInfo: ColorInfo
    ) = viewModelScope.launch {
        // Replaces the item at index with a Success state whose id points at the chosen color.
        itemListManager.updateItem(index) {
            // A RelatedColor switches to its related product, e.g. product A picking a related
            // color of product B gives productId B; any other ColorInfo keeps productId A and only
            // changes colorId.
            val relatedProductId = (colorInfo as? RelatedColor)?.relatedProductId
                ?: item.id.productId

            val id = item.id.copy(productId = relatedProductId, colorId = colorInfo.id)
            ItemState.Success(index = index, item = item.copy(id = id))
        }
    }
}
