/*
 * Wraps one extended garment as an entry in the favourites list.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment

data class FavoriteItem(val item: ExtendedGarment)
