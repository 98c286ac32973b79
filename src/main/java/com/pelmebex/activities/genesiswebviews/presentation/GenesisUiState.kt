/*
 * The screen is either loading or in a success state that can be subclassed and that holds extra
 * cookie strings, empty by default.
 */
package com.pelmebex.activities.genesiswebviews.presentation

sealed class GenesisUiState {
    data object Loading : GenesisUiState()
    open class Success(
        open val additionalCookies: List<String> = emptyList()
    ) : GenesisUiState()
}
