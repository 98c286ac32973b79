package com.pelmebex.activities.technologies.navigation

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.activities.technologies.presentation.TechnologiesListBottomSheetFragment
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

object TechnologiesDestinations {
    fun createTechnologyListDestination(
        items: List<GarmentTechnology>
    ): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            dest = requireNotNull(TechnologiesListBottomSheetFragment::class.qualifiedName),
            tag = "technology_list",
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            bundle = TechnologiesListBottomSheetFragment
                .createFragmentArguments(items)
        )
}
