package com.pelmebex.activities.bag.navigation

import android.content.Intent
import com.pelmebex.activities.shoppingbag.presentation.ShoppingBagActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * Factory that creates the [TargetDestination] to navigate to the shopping bag.
 *
 */
object BagDestinationsFactory {

    /**
     * Create the [TargetDestination] to navigate to the shopping bag.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createBagDestination(overrides: DestinationOptions = DestinationOptions()):
        IntentTargetDestination {
        // With CLEAR_TOP, an existing ShoppingBagActivity in the task is brought forward and the
        // activities above it are finished, so a second bag screen is not stacked.
        val intent = Intent(appContext, ShoppingBagActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        //checking  collapse with or without navigation summary bloq (FS)
        val summarizedOrderFeatureEnabled = featureSwitch.isSummaryCollapseWithoutNavBarEnabled

        // The feature switch chooses the modal mode: VerticalBoth when enabled, otherwise None.
        val mode = if (summarizedOrderFeatureEnabled) {
            IntentTargetDestination.ModalMode.VerticalBoth
        } else {
            IntentTargetDestination.ModalMode.None
        }

        return IntentTargetDestination(
            intent = intent.applyCommonOptions(overrides),
            modalMode = mode
        )
    }
}
