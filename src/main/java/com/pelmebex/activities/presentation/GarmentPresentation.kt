/*
 * Picks the string resource for a garment's add button label from the selected size's stock,
 * overall size availability, the selected shop and two feature switches.
 */
package com.pelmebex.activities.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.hasAnySizeAvailable
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.featureswitch.FeatureSwitch

fun ExtendedGarment.getGarmentAddButtonProperResource(
    featureSwitch: FeatureSwitch,
    selectedShopId: String?,
    selectedSize: GarmentSize?
): Int {
    // With a size chosen on a single-size garment, that size's stock alone decides between add and
    // notify me.
    return if (selectedSize != null && isSingleSizeGarment()) {
        if (selectedSize.hasStock) {
            R.string.productlist_listadoProductoAnadir
        } else {
            R.string.undermaintenance_notifyMe
        }
    } else if (this.hasAnySizeAvailable()) {
        // A null or home shop keeps the plain add label; any other shop shows a size-selection
        // label, with CTA1 winning when both switches are on.
        if (selectedShopId == null || selectedShopId == "home") {
            R.string.productlist_listadoProductoAnadir
        } else {
            return if (featureSwitch.isSelectorCTA1Enabled) {
                R.string.pdp_showSizes_button
            } else if (featureSwitch.isSelectorCTA2Enabled) {
                R.string.pdp_chooseSize_button
            } else {
                R.string.productlist_listadoProductoAnadir
            }
        }
    } else {
        R.string.undermaintenance_notifyMe
    }
}
