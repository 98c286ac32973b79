/*
 * Callback reporting a selected garment; as a fun interface, lambdas can implement it.
 */
package com.pelmebex.activities.gallery.presentation

import com.pelmebex.core.domain.model.garment.ExtendedGarment

fun interface GarmentSelectedListener {
    fun onClothingSelected(clothing: ExtendedGarment)
}
