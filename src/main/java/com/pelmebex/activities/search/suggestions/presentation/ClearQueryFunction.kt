package com.pelmebex.activities.search.suggestions.presentation

/**
 * ClearQueryFunction
 *
 * Clears the query held by the view model.
 * @param[vm] Viewmodel
 */
internal class ClearQueryFunction(private val vm: SuggestionVM) : () -> Unit {

    /**
     * Takes no arguments, so it can be passed directly as a click handler.
     */
    override operator fun invoke() {
        vm.clearQuery()
    }
}
