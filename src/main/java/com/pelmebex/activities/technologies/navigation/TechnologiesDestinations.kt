/*
 * Builds the dialog destination that shows a list of technologies, packing the items into the
 * fragment's arguments through the fragment's own companion helper.
 */
package com.pelmebex.activities.technologies.navigation

import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.activities.technologies.presentation.TechnologiesListBottomSheetFragment
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

object TechnologiesDestinations {
    /**
     * The fragment is named by its fully qualified class name, which requireNotNull turns into an
     * exception if it is absent. The request code is the shared invalid constant.
     */
    fun createTechnologyListDestination(
        items: List<GarmentTechnology>
    ): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            fragmentName = requireNotNull(TechnologiesListBottomSheetFragment::class.qualifiedName),
            fragmentTag = "technology_list",
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            args = TechnologiesListBottomSheetFragment
                .createFragmentArguments(items)
        )
}
