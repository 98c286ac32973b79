/*
 * Garment mapper that returns its input as is, for places that take an (ExtendedGarment) ->
 * ExtendedGarment function.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment

internal object IdentityGarmentMapper : (ExtendedGarment) -> ExtendedGarment {

    override operator fun invoke(garment: ExtendedGarment): ExtendedGarment {
        return garment
    }
}
