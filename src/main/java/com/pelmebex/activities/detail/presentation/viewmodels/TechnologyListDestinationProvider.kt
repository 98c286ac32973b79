/*
 * Maps a technologies destination factory to the technology-list destination for the technologies
 * held in a DetailLogicalState.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.technologies.navigation.TechnologiesDestinations
import com.pelmebex.core.navigator.TargetDestination

internal class TechnologyListDestinationProvider(
    private val currentState: DetailLogicalState,
) : (TechnologiesDestinations) -> TargetDestination {
    override fun invoke(destinations: TechnologiesDestinations): TargetDestination =
        destinations.createTechnologyListDestination(currentState.technologies)
}
