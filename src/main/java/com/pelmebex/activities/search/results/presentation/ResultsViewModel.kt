/*
 * Drives the search results screen. It reads the route arguments from saved state as a single
 * search query and records typed queries as recent suggestions. For each query it emits loading
 * and then the fetched result. That result is narrowed by the chosen brand and the filter
 * configuration. Successful items go to a paged list manager, while an error triggers
 * collaborative recommendations instead. The exposed state merges the result, query, paged items,
 * favorites, recommendations and column mode, and it is collected eagerly, so the search starts
 * when the ViewModel is built.
 */
package com.pelmebex.activities.search.results.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase
import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.activities.search.base.presentation.search
import com.pelmebex.activities.search.base.presentation.toSearchQuery
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.activities.search.searcher.domain.GetProductFilterConfigurationUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.util.launch
import com.pelmebex.product.analytics.logChangeColumns
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.toState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addRecentSuggestionUseCase: AddRecentSuggestionUseCase,
    private val getRecommendations: GetCollaborativeRecommendationsUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val filtersRepository: FilterConfigurationRepository,
    private val searchRepository: SearchRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val favoritesRepository: FavoritesRepository,
    private val getProductFilterConfiguration: GetProductFilterConfigurationUseCase,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
) : ViewModel() {
    /**
     * Pages the recommendation list separately from the main results, prefetching 3 items ahead,
     * and is filled only by initRecommendations.
     */
    private val recommendationListManager: ItemListManager<SimpleProductItem, SimpleItem> =
        itemListManagerFactory.create(
            ItemListConfig(
                prefetchPageSize = 3,
            ),
        )

    // Stores non-empty, typed queries as recent suggestions.
    private val searchQuery = flowOf(
        savedStateHandle.toRoute<SearchGraph.Results>()
            .toSearchQuery(),
    )
        .onEach { last ->
            if (last.query.isNotEmpty() && !last.isByReference) {
                // A query reached by reference is not stored, even when non-empty. flowOf is cold,
                // so this check runs on every collection of searchQuery.
                addRecentSuggestionUseCase(last.query)
            }
        }

    /**
     * Until the repository emits, the default FilterConfiguration() is applied to results.
     */
    private val filterConfiguration = filtersRepository.data
        .toState(viewModelScope, FilterConfiguration())

    /**
     * Null means no brand narrowing. Only changeBrand sets a value.
     */
    private val selectedBrand = MutableStateFlow<ShopFilter?>(null)

    // Emits loading, then the fetched results, narrowed by the selected brand and the filter configuration.
    private val searchQueryResource =
        flow<Resource<SearchQueryResult>> {
            // searchQuery holds one value, so this yields Loading followed by exactly one fetched
            // resource.
            searchQuery.collect { query ->
                emit(Resource.Loading)
                emit(fetchResults(query))
            }
        }.combine(selectedBrand) { resource, brand ->
            if (brand == null) return@combine resource
            // Error and Loading are rebuilt or passed through unchanged, and only Success data is
            // narrowed to the brand.
            when (resource) {
                is Resource.Error -> Resource.Error(resource.error)
                Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(resource.data.changeBrand(brand))
            }
        }.combine(filterConfiguration) { resource, configuration ->
            when (resource) {
                is Resource.Error -> Resource.Error(resource.error)
                // Every Success is run through the configuration, even the default one. The
                // configured flag tells applyConfiguration whether the user actually filtered.
                Resource.Loading -> Resource.Loading
                is Resource.Success ->
                    Resource.Success(
                        resource.data.applyConfiguration(
                            filteredKeys = configuration.getResult(),
                            sortMode = configuration.sortMode,
                            filtered = configuration.configured,
                        ),
                    )
            }
        }
            .distinctUntilChanged()
            .onEach { resource ->
                if (resource is Resource.Success) {
                    // Replaces the paged list with the filtered items. Loading leaves the previous
                    // list in place.
                    itemListManager.apply(resource.data.filteredItems)
                }
                // Because of distinctUntilChanged above, an identical consecutive Error does not
                // reload recommendations.
                if (resource is Resource.Error) {
                    initRecommendations()
                }
            }

    /**
     * Falls back to SINGLE when no column mode has been saved.
     */
    private val productLayoutModeState = MutableStateFlow(
        preferencesHelper.columnMode ?: ProductLayoutMode.SINGLE,
    )

    /**
     * This onEach in searchQueryResource reads this field when it runs. It must therefore be
     * initialized before state starts collecting, which is why state is declared after it.
     */
    private val itemListManager = itemListManagerFactory.create(
        ItemListConfig(prefetchPageSize = 4, performanceTrackerId = "gps.load_item_list_manager"),
    )

    /**
     * SharingStarted.Eagerly starts collection right away, so fetching and suggestion recording
     * happen without any UI subscriber.
     */
    val state =
        combine(
            searchQueryResource,
            searchQuery,
            itemListManager.result,
            favoritesRepository.items.map { it.toPersistentSet() },
            recommendationListManager.result.map { it.toPersistentList() },
        ) { resource, query, items, favorites, recommendations ->
            resource.toUIState(query, items, favorites, recommendations)
        }.combine(productLayoutModeState) { state, mode ->
            state.copy(productLayoutMode = mode)
        }
            .toState(viewModelScope, ResultsUiState(), SharingStarted.Eagerly)

    override fun onCleared() {
        // Resets the shared filter repository when this screen's ViewModel goes away.
        filtersRepository.clear()
        super.onCleared()
    }

    /**
     * visibleItems are the indexes currently shown. The manager uses them with its prefetch size
     * to decide what to load.
     */
    fun loadRecommendationProducts(
        visibleItems: List<Int>,
    ) = viewModelScope.launch {
        recommendationListManager.load(visibleItems)
    }

    fun loadFilters() {
        viewModelScope.launch {
            filtersRepository.refresh {
                // Uses the item ids from the current state snapshot. If this is called before
                // results arrive, the ids come from the default ResultsUiState.
                getProductFilterConfiguration(state.value.itemIds).asResource()
            }
        }
    }

    fun changeBrand(selected: ShopFilter) {
        // Clears filters built for the previous brand's items before the new brand narrows the
        // results.
        filtersRepository.clear()
        selectedBrand.update { selected }
    }

    /**
     * Shops from all returned filters are flattened into one list. mapCatching turns any exception
     * thrown while building SearchQueryResult into a failure.
     */
    private suspend fun fetchResults(search: SearchQuery): Resource<SearchQueryResult> {
        val query = search.query
        val brand = search.brand

        return searchRepository.searchProducts(query)
            .mapCatching { result ->
                val shops = result.filters.flatMap { it.shops }
                // The brand comes from the query, not from selectedBrand.
                SearchQueryResult(brand, shops, result.products)
            }.also { result ->
                analyticsHelper.search(query, search.type, brand, result.getOrNull()?.totalResults ?: 0)
            }
            .asResource()
    }

    /**
     * Only a successful call fills the recommendation list. A failure is ignored.
     */
    private suspend fun initRecommendations() = getRecommendations().onSuccess { recommendations ->
        recommendationListManager.apply(
            recommendations.items.map { SimpleItem(it) },
        )
    }

    fun loadProducts(
        visibleItems: List<Int>,
    ) = viewModelScope.launch {
        // Same paging contract as loadRecommendationProducts, but against the main results list.
        itemListManager.load(visibleItems)
    }

    fun toggleFavourite(id: Id, isFavorite: Boolean) {
        launch {
            favoritesRepository.toggle(id, isFavorite)
        }
    }

    fun changeColumnMode(newMode: ProductLayoutMode) {
        // Updates the UI first, then persists the mode and logs its layoutId.
        productLayoutModeState.update { newMode }
        preferencesHelper.setGalleryUserMode(newMode)
        analyticsHelper.logChangeColumns(newMode.layoutId)
    }

    fun changeColor(
        data: SimpleProductItem,
        index: Int,
        color: ColorInfo,
    ) = viewModelScope.launch {
        // Replaces only the item at index. It recolors the given data's item and wraps it back
        // into a copy of data, passing color.isRelated() to toState.
        itemListManager.updateItem(index) {
            data.item.changeColor(color)
                .toState(color.isRelated()) { item -> data.copy(item = item) }
        }
    }
}
