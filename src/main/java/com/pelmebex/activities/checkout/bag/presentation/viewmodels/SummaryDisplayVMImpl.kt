/*
 * Holds the observable bag-summary fields that the view binds to and refreshes them in update.
 * Only a Regular presenter changes state; Empty and NoCountrySale log a warning and leave earlier
 * values in place. A non-null error message both shows the error row and disables the CTA.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters.PriceDefinition
import com.pelmebex.core.util.ObservableData

import timber.log.Timber

internal class SummaryDisplayVMImpl(
    override val ctaTextResButton: Int,
    private val onBeginCheckout: () -> Unit,
    val featureSwitch: FeatureSwitch
) : SummaryDisplayVM {
    override val totalAmount = ObservableData<PriceDefinition>()
    override val leftOverAmount = ObservableData<PriceDefinition>()
    override val leftOverVisibility = ObservableInt(View.GONE)
    override val deliveryTitle = ObservableData<TextDefinition>(Simple.ResourceString(R.string.shoppingbag_shoppingBagDelivery))
    override val limitsErrorVisibility = ObservableInt(View.GONE)
    override val limitsErrorMsg = ObservableData<TextDefinition?>(null)
    override val deliveryValue = ObservableData<PriceDefinition>()
    override val ctaTextResTotalTitle: TextDefinition = Simple.ResourceString(R.string.shoppingbag_shoppingBagTotal)
    override val ctaEnabled = ObservableBoolean(true)

    override fun update(summary: SummaryModelPresenter, errorMsg: TextDefinition?) {
        if (summary is SummaryModelPresenter.Regular) {
            val leftOver = summary.leftOver
            // The leftover amount is paired with the shipping-warning string, which the price
            // binding formats.
            leftOverAmount.set(
                PriceDefinition.ReplacementPrice(
                    R.string.shoppingbag_shippingWarning,
                    leftOver
                )
            )
            // For example, a leftOver of 12.5 shows the delivery cost, while a leftOver of 0 or
            // less shows the free-shipping text with a NaN price.
            deliveryValue.set(
                if (leftOver > 0) {
                    PriceDefinition.JustPrice(summary.deliveryCost)
                } else {
                    PriceDefinition.AppendedPrice(R.string.shoppingbag_freeShipping, Double.NaN)
                }
            )
            totalAmount.set(PriceDefinition.JustPrice(summary.totalPrice))

            val operations = VisibilityHelper.predicatesVisibility()
            // Shown only when the bag has items and something is still left to spend, so
            // totalItems = 0 hides it even when leftOver is 30.
            leftOverVisibility.set(operations.visibleWhen { summary.totalItems > 0 && leftOver > 0})
            limitsErrorMsg.set(errorMsg)
            // A null errorMsg restores both the error visibility and the CTA, so a later
            // error-free update clears an earlier error.
            if (errorMsg != null) {
                limitsErrorVisibility.set(View.VISIBLE)
                ctaEnabled.set(false)
            } else {
                limitsErrorVisibility.set(View.GONE)
                ctaEnabled.set(true)
            }
        } else if (summary == SummaryModelPresenter.Empty) {
            // Any other presenter kind falls through without changing any field.
            Timber.w("Bag summary shouldn't be shown on empty bags by feature design")
        } else if (summary == SummaryModelPresenter.NoCountrySale) {
            Timber.w("Bag summary shouldn't be shown on country with no online sales")
        }
    }

    override fun doCheckout() {
        // Disabling the button if the Out Of Stock Experiment is active.
        if (featureSwitch.outOfStockTestABEnabled) {
            // Nothing in this class re-enables the button except a later update with no error
            // message.
            ctaEnabled.set(false)
        }
        onBeginCheckout.invoke()
    }
}
