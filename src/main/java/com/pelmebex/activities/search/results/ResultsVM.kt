/*
 * Drives the search results screen from arguments kept in the SavedStateHandle. The query and the
 * two origin flags are read as state flows and combined into a SearchQuery. Each non-empty query
 * is recorded as a recent suggestion. On construction it creates a recommendations view model and
 * asks it to load recommendations for the selected shop. Favourites are mapped into SimpleItem ids
 * for comparison against results.
 */
package com.pelmebex.activities.search.results

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModelFactory
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase
import com.pelmebex.activities.search.results.domain.SearchQueryResult
import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.activities.search.suggestions.domain.SearchType
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.resource.Resource
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListManager
import com.pelmebex.product.ui.manager.ItemListManagerFactory

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * The recommendations factory comes through a Provider, so it is fetched only when this view model
 * is built.
 */
class ResultsVM @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val addRecentSuggestionUseCase: AddRecentSuggestionUseCase,

    private val favouritesManager: FavouritesManager,
    preferencesHelper: PreferencesHelper,
    itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
    recommendationsViewModelFactory: Provider<RecommendationsViewModelFactory>

) : ViewModel() {

    /**
     * Built with an empty callback block and held by this view model; its loading is started in
     * init.
     */
    val recommendationsVM: RecommendationsViewModel = recommendationsViewModelFactory.get().create {}

    private val itemListManager: ItemListManager<SimpleProductItem, SimpleItem> = itemListManagerFactory.create()
    private val searchQueryResource = MutableStateFlow<Resource<SearchQueryResult>>(Resource.Loading)

    /**
     * Builds each id from the garment reference and colour, using Id.DEFAULT_LOOK when lookId is
     * null; distinctUntilChanged drops a re-emitted equal list.
     */
    private val favouriteItems: Flow<List<SimpleItem>> = favouritesManager.favoritesFlow
        .map { result ->
            result.map { garment ->
                SimpleItem(
                    BasicId(
                        garment.clothingRef.reference,
                        garment.clothingRef.colorId,
                        garment.clothingRef.lookId ?: Id.DEFAULT_LOOK
                    )
                )
            }
        }
        .distinctUntilChanged()

    /**
     * A missing key yields the default, so an absent query reads as empty and absent flags as
     * false, which gives KEYBOARD.
     */
    private val query: StateFlow<String> = savedStateHandle.getStateFlow("query", "")
    private val fromRecents: StateFlow<Boolean> = savedStateHandle.getStateFlow("fromRecents", false)
    private val fromSuggestions: StateFlow<Boolean> = savedStateHandle.getStateFlow("fromSuggestions", false)

    /**
     * Until the combined flow first emits, collectors see an empty query of type UNDEFINED.
     */
    val queryState: StateFlow<SearchQuery> = combine(query, fromRecents, fromSuggestions) { qry, fromRec, fromSugg ->
        SearchQuery(qry, searchTypeFactory(fromRec, fromSugg))
    }
        .toState(viewModelScope, SearchQuery("", SearchType.UNDEFINED))

    // Stores every non-empty query as a recent suggestion
    val results: StateFlow<Any> = query.mapLatest { qry ->
        if (qry.isNotEmpty()) {
            // mapLatest cancels this block when a newer query arrives, so if the call suspends, a
            // quickly replaced query may not be stored.
            addRecentSuggestionUseCase(qry)
        }
    }
        .toState(viewModelScope, emptyList<Any>())

    /**
     * Runs after the property initialisers above, so recommendationsVM already exists here.
     */
    init {
        recommendationsVM.loadRecommendations(preferencesHelper.selectedShop)
    }
}
