/*
 * Builds the navigation target that opens the filters screen for a filter container. Inside
 * with(helper), appContext is read in the helper's scope. FiltersActivity.getCallingIntent builds
 * the intent, default DestinationOptions are applied to it, and the result is wrapped in an
 * IntentTargetDestination. The ProductDestinationFactory receiver is never read; it only places
 * the function on that type, as the suppression marks.
 */
package com.pelmebex.activities.presentation.filters

import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * The filters screen over [container]; its result comes back through
 * [FiltersActivity.extractFilterData].
 */
@Suppress("UnusedReceiverParameter")
fun ProductDestinationFactory.createFilterDestination(
    helper: TargetDestinationHelper,
    container: FilterContainer,
    hideSortOptions: Boolean,
): IntentTargetDestination = with(helper) {
    // hideSortOptions is passed to the calling intent unchanged. The options object is a fresh
    // default each call, so nothing is shared between destinations.
    IntentTargetDestination(
        FiltersActivity.getCallingIntent(appContext, container, hideSortOptions)
            .applyCommonOptions(DestinationOptions())
    )
}
