package com.pelmebex.activities.storeavailability.presentation

import com.pelmebex.activities.shoplocator.domain.model.ShopInfo

/**
 * Representation for the state of the results to show in the store availability screen.
 */
sealed interface ResultsState {

    /**
     * Stores are found.
     *
     * @param stores List of store information to show in the list of results.
     */
    data class Success(val stores: List<ShopInfo>) : ResultsState

    /**
     * Store not found for a selected product.
     */
    data object NoStock : ResultsState

    /**
     * Query has not returned any results.
     */
    data object SearchNotFound : ResultsState

    /**
     * The GPS location provider is not active.
     */
    data object GpsProviderDisabled : ResultsState

    /**
     * Permission for location is not granted.
     */
    data object LocationDisabled : ResultsState

    /**
     * Error loading the initial data.
     */
    data object Error : ResultsState

    /**
     * Loading state.
     */
    data object Loading : ResultsState
}
