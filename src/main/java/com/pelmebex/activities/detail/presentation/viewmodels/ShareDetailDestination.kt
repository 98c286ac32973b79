/*
 * Holds a share URL and a garment until a ShareDetailDestinationsFactory is supplied. The factory
 * then builds a share intent destination from that URL and the garment's short description.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.domain.helpers.ShareDetailDestinationsFactory
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.TargetDestination

class ShareDetailDestination(private val shareUrl: String, private val garment: ExtendedGarment): (ShareDetailDestinationsFactory) -> TargetDestination {
    override fun invoke(factory: ShareDetailDestinationsFactory): TargetDestination {
        return factory.createShareIntent(
            shareUrl,
            garment.shortDescription
        )
    }
}
