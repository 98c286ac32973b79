/*
 * Drives a product search screen. It picks one search backend at construction and forwards
 * fetching, brand changes and reference lookups to it. A query set through search() runs through
 * one flow chain: a fetch with a loading step, a refetch for any selected brand, the stored filter
 * configuration, and a not-found override for failed reference lookups. That resource feeds a lazy
 * item list and, with the query text, favorites and layout mode, the single screen state. Filters
 * are cleared on a brand change and when the view model is cleared.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.base.presentation.search
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.results.domain.error.SearchNotFoundException
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.activities.search.searcher.domain.GetProductFilterConfigurationUseCase
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository
import com.pelmebex.activities.search.searcher.presentation.SearchState
import com.pelmebex.activities.search.searcher.presentation.referenceSearchListId
import com.pelmebex.activities.search.searcher.presentation.isByReference
import com.pelmebex.activities.search.searcher.presentation.manager.FHSearchManager
import com.pelmebex.activities.search.searcher.presentation.manager.InternalSearchManager
import com.pelmebex.activities.search.searcher.presentation.manager.SearchManager
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.resource.getOrNull
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.analytics.logChangeColumns
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems
import com.pelmebex.product.ui.manager.toState
import javax.inject.Inject
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchResultViewModel @Inject constructor(
    private val preference: PreferencesHelper,
    private val filtersRepository: FilterConfigurationRepository,
    private val favoritesRepository: FavoritesRepository,
    private val itemFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    private val analyticsHelper: AnalyticsHelper,
    internal val getProductFilterConfiguration: GetProductFilterConfigurationUseCase,
    private val navigator: Navigator,
    searchRepository: SearchRepository,
    internalRepository: ProductSearchRepository,
    featureSwitch: FeatureSwitch,
) : ViewModel(), SearchManager {
    /**
     * The backend is chosen once per instance, so a later change to the switch does not affect
     * this view model.
     */
    private val delegate: SearchManager = if (featureSwitch.isInternalSearchEngineEnabled) {
        InternalSearchManager(internalRepository)
    } else {
        FHSearchManager(searchRepository)
    }

    /**
     * Null means no brand was picked on this screen, so getCurrentBrand falls back to the stored
     * preference; fetchResults sets it back to null when the backend answers with a different
     * brand.
     */
    private val selectedBrand = MutableStateFlow<ShopFilter?>(null)

    private val favorites: Flow<PersistentSet<BasicId>> = favoritesRepository.items.map { it.toPersistentSet() }
    private val filterConfiguration = filtersRepository.data.toState(viewModelScope, FilterConfiguration())
    /**
     * The stored column mode is used if one exists; otherwise SINGLE.
     */
    private val productLayoutModeState = MutableStateFlow(preference.getColumnMode() ?: ProductLayoutMode.SINGLE)

    /**
     * Only changes matter, not the value: retry() flips it, so the combine re-emits the current
     * query and the fetch runs again.
     */
    private val _retry = MutableStateFlow(false)

    /**
     * When true, every resource is replaced by a not-found error; only the next non-reference
     * search() resets it.
     */
    private val _searchReferenceError = MutableStateFlow(false)

    /**
     * Holds the query text and search type; null or a blank query yields a null resource, not a
     * loading state.
     */
    private var _searchResource = MutableStateFlow<Pair<String, SearchType>?>(null)

    /**
     * With a brand selected, any non-null resource, including Loading, goes through changeBrand.
     * For example, "shoes" emits Loading and then Success; picking brand X then emits Loading and
     * then changeBrand(Success, X).
     */
    internal val searchResource: StateFlow<Resource<SearchQueryResult>?> =
        _searchResource
            .combine(_retry) { search, _ -> search }
            .transformQueryToResult()
            .combineTransform(selectedBrand) { resource, filter ->
                if (filter == null || resource == null) {
                    // With no brand or no resource, the value passes through unchanged.
                    emit(resource); return@combineTransform
                }
                emit(Resource.Loading)
                emit(changeBrand(resource, filter))
            }
            .combine(filterConfiguration) { resource, config ->
                // Only a success gets the configuration's filters, sort mode and configured flag.
                if (resource !is Resource.Success) resource
                else Resource.Success(resource.data.applyConfiguration(config.getResult(), config.sortMode, config.configured))
            }
            .combine(_searchReferenceError) { resource, notFound -> if (notFound) Resource.Error(SearchNotFoundException()) else resource }
            .toState(viewModelScope, null)

    /**
     * The key is null for every non-success state, so Loading and Error emit again only after a
     * success. A new list manager is built only when the filtered item list really changes.
     */
    private val lazyProductItems = searchResource
        .distinctUntilChangedBy { (it as? Resource.Success<SearchQueryResult>)?.data?.filteredItems }
        .map { (it as? Resource.Success<SearchQueryResult>)?.data?.filteredItems?.toLazyItems() ?: emptySimpleLazyStateItems() }

    /**
     * The query text is empty when there is no search.
     */
    private val query = _searchResource.map { it?.first.orEmpty() }

    /**
     * Eagerly starts collecting at creation, so state.value is current even before the screen
     * subscribes.
     */
    val state: StateFlow<SearchState> =
        combine(query, searchResource, favorites, lazyProductItems) { query, resource, favorites, items ->
            combineSearchState(query, resource, favorites, items)
        }
            .combine(productLayoutModeState) { state, layoutMode -> state.withLayoutMode(layoutMode) }
            .toState(viewModelScope, SearchState(), SharingStarted.Eagerly)

    /**
     * A brand picked on this screen takes priority over the saved preferred brand.
     */
    internal fun getCurrentBrand(): String = (selectedBrand.value?.id ?: preference.getSelectedBrand().id)

    fun search(search: Pair<String, SearchType>?) {
        val query = search?.first
        // Reference queries skip the result flow and open the product detail; a failure raises the
        // error flag, which shows the not-found error.
        if (query != null && query.isByReference()) {
            fetchByReference(query)
        } else {
            // The flag is cleared first so that a stale not-found error from an earlier reference
            // lookup does not hide this search's result.
            _searchReferenceError.update { false }
            _searchResource.update { search }
        }
    }

    fun retry() = _retry.update { !it }

    /**
     * A successful lookup opens the product detail, with a list id taken from the query; the flow
     * chain is never touched. A failure only raises the not-found flag.
     */
    private fun fetchByReference(query: String) = launch {
        val result = searchProductByReference(query)

        result.onSuccess { navigator.openProductDetail(it.id, query.referenceSearchListId) }
        result.onFailure { _searchReferenceError.update { true } }
    }

    fun changeBrand(selected: ShopFilter) {
        // Filters are cleared before the brand flow updates, and that update starts the refetch in
        // the brand step of searchResource.
        clearFilters()
        selectedBrand.update { selected }
    }

    fun loadFilters() {
        // Filter options are requested for the item ids of the current successful result, or for
        // an empty list when there is none.
        launch { filtersRepository.refresh { getProductFilterConfiguration(searchResource.value?.getOrNull()?.itemIds ?: emptyList()).asResource() } }
    }

    fun toggleFavourite(id: Id, isFavorite: Boolean) { launch { favoritesRepository.toggle(id, isFavorite) } }

    fun setLayoutMode(newMode: ProductLayoutMode) {
        // Updates the screen at once, saves the mode so the next instance starts with it, and logs
        // the change.
        productLayoutModeState.update { newMode }
        preference.setGalleryUserMode(newMode)
        analyticsHelper.logChangeColumns(newMode.layoutId)
    }

    fun changeColor(data: SimpleProductItem, index: Int, color: ColorInfo) {
        // Does nothing unless the current state holds a successful item list; the item at index is
        // rebuilt with the new color.
        state.value.result.success?.items?.updateItem?.invoke(this, index) {
            data.item.changeColor(color).toState(color.isRelated()) { item -> data.copy(item = item) }
        }
    }

    override fun onCleared() {
        // Empties the filter repository before the view model goes away.
        clearFilters()
        super.onCleared()
    }

    internal fun clearFilters() = filtersRepository.clear()

    internal suspend fun fetchResults(
        query: String,
        type: SearchType,
        currentBrand: String,
    ) = coroutineScope {
        val result = fetchProducts(query, currentBrand)
        // If the backend reports a brand other than the one requested, the local pick is dropped
        // and later fetches use the saved preference.
        if (result.isSuccess && result.getOrThrow().selectedBrand.id != currentBrand) {
            selectedBrand.update { null } // Reset the defined brand when was unknown
        }
        // A failed fetch is logged with 0 results.
        analyticsHelper.search(
            query,
            type,
            currentBrand,
            result.getOrNull()?.totalResults ?: 0,
        )
        analyticsHelper.trackExperiment(Experiment.InternalSearchEngine)
        result.asResource()
    }

    /**
     * Each call builds a fresh list manager seeded with this list, and the list's hashCode serves
     * as its key. The load and update callbacks both go to that same manager.
     */
    internal fun List<SimpleItem>.toLazyItems(): LazyStateItems<SimpleProductItem, SimpleItem> {
        val manager = itemFactory.create(ItemListConfig(4, "gps.load_item_list_manager"))
        manager.apply(this)
        return LazyStateItems(
            hashCode(),
            manager.result.map { it.toPersistentList() },
            { items -> viewModelScope.launch { manager.load(items) } },
            { index, block -> launch { manager.updateItem(index, block) } },
        )
    }

    private fun Flow<Pair<String, SearchType>?>.transformQueryToResult(): Flow<Resource<SearchQueryResult>?> =
        transform { search ->
            if (search == null || search.first.isBlank()) {
                emit(null); return@transform
            }
            val (query, type) = search
            emit(Resource.Loading)
            // The brand is read when the fetch starts, so a retry uses the brand current at that
            // moment.
            emit(fetchResults(query, type, getCurrentBrand()))
        }

    /**
     * The three overrides forward unchanged to the chosen backend, so the flow chain calls them
     * without knowing which backend is active.
     */
    override suspend fun changeBrand(resource: Resource<SearchQueryResult>, brand: ShopFilter): Resource<SearchQueryResult> =
        delegate.changeBrand(resource, brand)

    override suspend fun fetchProducts(query: String, selectedBrand: String): Result<SearchQueryResult> =
        delegate.fetchProducts(query, selectedBrand)

    override suspend fun searchProductByReference(query: String): Result<SimpleItem> =
        delegate.searchProductByReference(query)
}
