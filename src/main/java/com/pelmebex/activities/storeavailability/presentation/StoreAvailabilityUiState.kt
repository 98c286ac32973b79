package com.pelmebex.activities.storeavailability.presentation

/**
 * Representation for the [StoreAvailabilityScreen] fields.
 *
 * @param productName name of the product to show in the toolbar
 * @param productId id of the product to show in the toolbar
 * @param query query to filter the result list
 * @param resultsState state representing the results in the screen
 */
data class StoreAvailabilityUiState(
    val productName: String,
    val productId: String,
    val query: String,
    val resultsState: ResultsState? = null
) {
    /**
     * True when the requirements for location are not satisfied. The search box has
     * to be focused to show the keyboard automatically.
     */
    val autofocus
        get() = resultsState is ResultsState.GpsProviderDisabled ||
                resultsState is ResultsState.LocationDisabled

    /**
     * True when the results list is shown, otherwise the error message is rendered.
     */
    val showSearchBox
        get() = resultsState !is ResultsState.Error
}
