package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View

import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.activities.core.bindingadapter.Simple.ResourceString
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.presentation.VisibilityHelper.Companion.predicatesVisibility
import com.pelmebex.activities.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition
import com.pelmebex.activities.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition.AppendedPrice
import com.pelmebex.activities.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition.JustPrice
import com.pelmebex.activities.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition.ReplacementPrice
import com.pelmebex.activities.core.util.ObservableData

import timber.log.Timber

/**
 * ----------------- IMPLEMENTATION IN TYPE-A -----------------
 * This implementation arranges the menu behaviour to use:
 *   - Delivery price shown while there is a left over amount to free shipping, free shipping otherwise
 *   - A warning with the left over amount to free shipping
 */
internal class SummaryDisplayVMAImpl(
        override val ctaTextResButton: TextDefinition,
        private val onBeginCheckout: () -> Unit
) : SummaryDisplayVM {

    override val totalAmount: ObservableData<PriceDefinition> = ObservableData()
    override val leftOverAmount: ObservableData<PriceDefinition> = ObservableData()
    override val leftOverVisibility = ObservableInt(View.GONE)
    /**
     * In this variant the delivery title stays at this value, because update never changes it.
     */
    override val deliveryTitle = ObservableData<TextDefinition>(ResourceString(R.string.shoppingbag_shoppingBagDelivery))
    override val limitsErrorVisibility = ObservableInt(View.GONE)
    override val limitsErrorMsg = ObservableData<TextDefinition>()
    override val deliveryValue = ObservableData<PriceDefinition>()
    override val ctaTextResTotalTitle: TextDefinition = ResourceString(R.string.shoppingbag_shoppingBagTotal)

    /**
     * Updates the displayed summary with the data of the summary
     */
    override fun update(summary: SummaryModelPresenter, errorMsg: TextDefinition?) {
        // Empty and NoCountrySale only log, so every observable keeps whatever the last Regular
        // update set.
        when (summary) {
            // Regular case
            is SummaryModelPresenter.Regular -> {
                // The warning amount is set even when leftOver is zero or negative, and
                // leftOverVisibility decides whether it shows.
                val leftOver: Double = summary.leftOver
                leftOverAmount.set(ReplacementPrice(R.string.shoppingbag_shippingWarning, leftOver))
                // The delivery cost is shown only while an amount is still left to reach free
                // shipping. For example, leftOver 12.5 shows deliveryCost, while leftOver 0 or -3
                // shows the free shipping label.
                deliveryValue.set(
                        if (leftOver > 0) {
                            JustPrice(summary.deliveryCost)
                        } else {
                            AppendedPrice(R.string.shoppingbag_freeShipping, Double.NaN)
                        }
                )

                totalAmount.set(JustPrice(summary.totalPrice))
                leftOverVisibility.set(
                        predicatesVisibility()
                                .visibleWhen {
                                    // Both conditions are needed, so leftOver 5.0 with zero items
                                    // keeps the warning hidden.
                                    summary.totalItems > 0 && leftOver > 0
                                }
                )
                // A null errorMsg is also stored, which clears any earlier message, and the
                // visibility follows its null state.
                limitsErrorMsg.set(errorMsg)
                if (errorMsg != null) {
                    limitsErrorVisibility.set(View.VISIBLE)
                } else {
                    limitsErrorVisibility.set(View.GONE)
                }
            }
            // Empty bag case:
            // no summary is shown on empty bags, so this is only logged
            SummaryModelPresenter.Empty -> Timber.e(IllegalStateException("Bag summary shouldn't be shown on empty bags by feature design"))

            // NoCountrySale case:
            // no summary is shown on countries without online sales, so this is only logged
            SummaryModelPresenter.NoCountrySale -> Timber.e(IllegalStateException("Bag summary shouldn't be shown on country with no online sales"))
        }
    }

    /**
     * Performs checkout
     */
    override fun doCheckout() = onBeginCheckout()
}
