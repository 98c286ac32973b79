package com.pelmebex.activities.search.suggestions.presentation

import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.SimpleItem

/**
 * LastSeenItemClickFunction
 *
 * Resolves the destination of a clicked last seen item through the view model.
 * @param[vm] Viewmodel
 */
internal class LastSeenItemClickFunction(private val vm: SuggestionVM) : (SimpleItem) -> TargetDestination {

    /**
     * Returns the destination without navigating, so this function itself opens nothing. The view
     * model decides the target.
     */
    override operator fun invoke(item: SimpleItem): TargetDestination {
        return vm.lastSeenItemClicked(item)
    }
}
