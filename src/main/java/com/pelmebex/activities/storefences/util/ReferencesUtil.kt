package com.pelmebex.activities.storefences.util

import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Joins the garment ids with "-" for analytics.
 */
fun garmentsReferencesToAnalytics(geoFavourites: List<ExtendedGarment>): String {
    // Ids are joined in list order, so garments with ids "12" and "34" give "12-34".
    return geoFavourites.joinToString(separator = "-") { garment ->
        garment.garmentId
    }
}
