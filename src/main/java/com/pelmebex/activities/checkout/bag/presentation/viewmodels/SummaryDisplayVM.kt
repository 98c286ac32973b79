package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition
import com.pelmebex.core.util.ObservableData

/**
 * SummaryDisplayVMImpl keeps ctaEnabled false while limitsErrorVisibility shows an error, and true
 * otherwise.
 */
interface SummaryDisplayVM {


    /**
     * Total price of the items in the bag
     */
    val totalAmount: ObservableData<PriceDefinition>

    /**
     * How much needs to be spent in order to get free shipping.
     */
    val leftOverAmount: ObservableData<PriceDefinition>

    /**
     * Whether leftOverAmount needs to be displayed
     */
    val leftOverVisibility: ObservableInt

    /**
     * Title displayed for the shipping cost
     */
    val deliveryTitle: ObservableData<TextDefinition>

    /**
     * Visibility of the error message
     */
    val limitsErrorVisibility: ObservableInt

    /**
     * Error message that will be displayed explaining the limitation that doesn't allow the purchase
     */
    val limitsErrorMsg: ObservableData<TextDefinition?>

    /**
     * Current cost of shipping, or the free shipping text
     */
    val deliveryValue: ObservableData<PriceDefinition>

    /**
     * Settings for resource that will be used as a title for the total cost of all the items inside the bag
     */
    val ctaTextResTotalTitle: TextDefinition

    /**
     * Resource id used for the button CTA
     */
    @get:StringRes
    val ctaTextResButton: Int

    /**
     * Whether CTA button needs to be enabled (releated to [limitsErrorVisibility])
     */
    val ctaEnabled: ObservableBoolean

    /**
     * Updates the model information
     *
     * @param summary the summary information object model/presenter derived
     * @param errorMsg whether there's a specific error that's currently constraining the summary model in any way
     */
    fun update(summary: SummaryModelPresenter, errorMsg: TextDefinition? = null)

    /**
     * Launches last steps for allowing the app to go through checkout workflow
     */
    fun doCheckout()
}
