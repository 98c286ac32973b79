/*
 * Drives a catalog listing screen by turning a catalog id from saved state into catalog resources,
 * applying the current filter configuration, and merging the result with per-item states,
 * favourites and the chosen column layout into one UI state. The id and the selected collection
 * are mutable flows; their emissions run the repository call again, and the filtered result is
 * kept in a mutable state that color changes can patch in place. Each newly seen catalog id pushes
 * that catalog's items into the item list manager. Column mode is stored in preferences and logged
 * to analytics.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.catalog.domain.CatalogRepository
import com.pelmebex.activities.catalog.domain.LoadCatalogFiltersUseCase
import com.pelmebex.activities.catalog.domain.entity.Catalog
import com.pelmebex.activities.catalog.presentation.state.CatalogUiState
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.shoppingbag.domain.usecases.LoadBagItemCountUseCase
import com.pelmebex.activities.utils.toMutableState
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.util.launch
import com.pelmebex.product.analytics.logChangeColumns
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.toState
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

class CatalogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    bagItemsFlows: LoadBagItemCountUseCase,
    private val favoritesRepository: FavoritesRepository,
    private val loadFilters: LoadCatalogFiltersUseCase,
    private val catalogRepository: CatalogRepository,
    private val filtersRepository: FilterConfigurationRepository,
    private val preferencesHelper: PreferencesHelper,
    private val analyticsHelper: AnalyticsHelper,
    itemListManagerFactory: ItemListManagerFactory<CatalogProductItem, CatalogItem>
) : ViewModel() {

    /**
     * checkNotNull throws at construction if the "catalogId" argument is absent; empty values are
     * later skipped by catalogResource, which loadCatalog relies on.
     */
    private val catalogId = MutableStateFlow(checkNotNull(savedStateHandle.get<String>("catalogId")))

    /**
     * Defaults to false when the argument is absent, and it selects both the repository call and
     * the forced modular layout.
     */
    private val isInspirational = savedStateHandle.get<Boolean>("isInspirational") ?: false

    private val itemListManager = itemListManagerFactory.create(
        ItemListConfig(performanceTrackerId = "plp.load_item_list_manager")
    )

    private val selectedCollection = MutableStateFlow<Int?>(value = null)

    /**
     * Each non-empty id emits Loading, then Success carrying the id; combining with
     * selectedCollection means a new collection also repeats the repository call for the latest
     * id.
     */
    private val catalogResource = catalogId.filter {
        it.isNotEmpty()
    }.transform {
        emit(Resource.Loading)
        emit(Resource.Success(it))
    }.combine(selectedCollection) { resource, collection ->
        when (resource) {
            is Resource.Error -> Resource.Error(resource.error)
            Resource.Loading -> Resource.Loading
            is Resource.Success -> {
                val id = resource.data
                if (isInspirational) {
                    // Only inspirational catalogs depend on the collection, so a null collection
                    // is passed through unchanged.
                    catalogRepository.getInspirationalCatalog(catalogId = id, collection = collection).asResource()
                } else {
                    catalogRepository.getCatalog(catalogId = id).asResource()
                }
            }
        }
    }

    /**
     * Starting from a default FilterConfiguration lets the combine below emit before the
     * repository delivers any configuration.
     */
    private val filterConfiguration = filtersRepository.data.toState(
        viewModelScope,
        FilterConfiguration()
    )

    /**
     * Filters are applied again whenever either the catalog or the configuration changes; the
     * result is held as mutable state so changeColor can overwrite it.
     */
    private val filteredResource = catalogResource
        .combine(filterConfiguration) { resource, configuration ->
            when (resource) {
                is Resource.Error -> Resource.Error(resource.error)
                Resource.Loading -> Resource.Loading
                is Resource.Success -> {
                    val catalog = resource.data
                    Resource.Success(catalog.applyFiltersConfiguration(configuration))
                }
            }
        }.distinctUntilChanged()
        .toMutableState(scope = viewModelScope, initialValue = Resource.Loading)

    init {
        // Keying on the catalog id means filter changes or color patches for the same catalog do
        // not push items into the manager again.
        filteredResource.filterIsInstance<Resource.Success<Catalog>>()
            .distinctUntilChangedBy { it.data.id }
            .onEach {
                itemListManager.apply(it.data.items)
            }.launchIn(viewModelScope)

        // Every change of the selected collection resets the selected filters
        selectedCollection.onEach {
            // selectedCollection is a StateFlow, so its initial null also triggers one clear when
            // the ViewModel starts.
            filtersRepository.clearSelectedFilters()
        }.launchIn(viewModelScope)
    }

    /**
     * startColumnMode can be read before its declaration because it is a getter with no backing
     * field, computed from values that are already set.
     */
    private val productLayoutModeState = MutableStateFlow(startColumnMode)

    private val startColumnMode: ProductLayoutMode
        get() {
            return if (isInspirational) {
                ProductLayoutMode.MODULAR
            } else {
                // Falls back to SINGLE when no column mode has been saved.
                preferencesHelper.columnMode ?: ProductLayoutMode.SINGLE
            }
        }

    /**
     * combine emits only after all four flows have produced a value; Loading and Error map to
     * states that carry only the id, and isLoading stays true until the manager reports ready.
     * Eager sharing starts collecting at construction.
     */
    val state = combine(
        filteredResource,
        itemListManager.isReady(),
        itemListManager.result.map { it.associateBy { it.key } },
        favoritesRepository.items
    ) { resource, ready, map, favoriteList ->
        when (resource) {
            is Resource.Error -> CatalogUiState.Error(catalogId.value)
            Resource.Loading -> CatalogUiState(catalogId = catalogId.value)
            is Resource.Success -> {
                val catalog = resource.data
                CatalogUiState(
                    isLoading = !ready,
                    catalog = catalog,
                    list = map.keepStatesIn(resource.data.items),
                    favourites = favoriteList.toPersistentSet()
                )
            }
        }
    }.combine(productLayoutModeState) { state, columnMode ->
        state.copy(selectedLayoutMode = columnMode)
    }.toState(
        viewModelScope,
        CatalogUiState(catalogId = catalogId.value),
        SharingStarted.Eagerly
    )

    /**
     * Creates a list with the same order as [catalogItems] yet omitting the items that have no state
     */
    private fun Map<String, ItemState<CatalogProductItem, CatalogItem>>.keepStatesIn(
        catalogItems: List<CatalogItem>
    ): PersistentList<ItemState<CatalogProductItem, CatalogItem>> {
        // For catalog keys a, b, c with states stored only for c and a, the result is [a, c].
        return catalogItems.mapNotNull { this[it.key] }.toPersistentList()
    }

    val bagCount = bagItemsFlows()

    fun loadCatalog() {
        // The id is swapped to empty and then restored to the cached value.
        val catalogIdCache = catalogId.getAndUpdate { "" }
        catalogId.update { catalogIdCache }
    }

    override fun onCleared() {
        // Clears the filter repository's data when this ViewModel is destroyed.
        filtersRepository.clear()
        super.onCleared()
    }

    fun getFilters() = launch {
        // Uses the id from the current UI state together with the collection selected at call
        // time.
        loadFilters(
            catalogId = state.value.catalogId,
            collection = selectedCollection.value,
            isInspirational = isInspirational
        )
    }

    fun loadProductsById(idList: List<Id>) = launch {
        itemListManager.loadByIds(idList)
    }

    /**
     * Toggles the favourite state for the item corresponding to [id]
     */
    fun toggleFavourite(id: Id, isFavorited: Boolean) = launch {
        favoritesRepository.toggle(id, isFavorited)
    }

    fun changeColumnMode(newMode: ProductLayoutMode) = launch {
        // Inspirational catalogs never show SINGLE: the request becomes MODULAR and clears the
        // selected filters. The preference still stores the requested newMode, while analytics
        // logs the applied mode.
        if (isInspirational && newMode == ProductLayoutMode.SINGLE) {
            filtersRepository.clearSelectedFilters()
            productLayoutModeState.value = ProductLayoutMode.MODULAR
        } else {
            productLayoutModeState.value = newMode
        }
        preferencesHelper.setGalleryUserMode(newMode)
        analyticsHelper.logChangeColumns(productLayoutModeState.value.layoutId)
    }

    // Updates the item state first, then the color in the catalog after a short delay
    fun changeColor(productItem: CatalogProductItem, index: Int, color: ColorInfo) = launch {
        // The item state is updated first so the card shows the new color at once; after 250 ms
        // the catalog entry at index is patched, and non-success resources are left untouched.
        itemListManager.addItem(productItem.stateWithColor(color))
        delay(250L)
        // The catalog id does not change here, so the init collector does not push items into the
        // manager again.
        filteredResource.update { resource ->
            if (resource is Resource.Success) {
                resource.copy(data = resource.data.updateColorAtIndex(index, color))
            } else {
                resource
            }
        }
    }

    private fun CatalogProductItem.stateWithColor(color: ColorInfo): ItemState<CatalogProductItem, CatalogItem> =
        item.changeColor(color).toState(color.isRelated()) {
            this@stateWithColor.copy(item = it)
        }

    fun changeCatalogId(id: String) {
        // Setting an id equal to the current value does not emit, because StateFlow ignores equal
        // values.
        catalogId.value = id
    }

    fun openCollection(collection: Int?) {
        // A new collection loads the catalog again and, through the init collector, clears the
        // selected filters.
        selectedCollection.value = collection
    }
}
