/*
 * Callback for adding a garment to the bag, given the triggering view.
 */
package com.pelmebex.activities.gallery.presentation

import android.view.View
import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface BagAddListener {

    fun onClothingAddedToBag(view: View,clothing: ExtendedGarment)

}
