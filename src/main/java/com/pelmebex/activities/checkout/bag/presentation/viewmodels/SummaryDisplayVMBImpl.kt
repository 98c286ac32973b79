package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View

import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.summary.domain.entities.BagContentType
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
 * ----------------- IMPLEMENTATION IN TYPE-B -----------------
 * This implementation arranges the menu behaviour to use:
 *   - Store delivery title and free shipping as default case
 *   - Delivery price shown only with a left over amount when the bag content type isn't MANGO
 *   - A warning with the left over amount to home delivery
 */
internal class SummaryDisplayVMBImpl(
        override val ctaTextResButton: TextDefinition,
        private val onBeginCheckout: () -> Unit
) : SummaryDisplayVM {

    override val totalAmount: ObservableData<PriceDefinition> = ObservableData()
    override val leftOverAmount: ObservableData<PriceDefinition> = ObservableData()
    override val leftOverVisibility = ObservableInt(View.GONE)
    /**
     * These defaults, the store delivery title and free shipping, stay on screen until the first
     * Regular update.
     */
    override val deliveryTitle: ObservableData<TextDefinition> = ObservableData(ResourceString(R.string.shoppingbag_shopping_bag_delivery_text_store_delivery))
    override val limitsErrorVisibility = ObservableInt(View.GONE)
    override val limitsErrorMsg = ObservableData<TextDefinition>()
    override val deliveryValue: ObservableData<PriceDefinition> = ObservableData(AppendedPrice(R.string.shoppingbag_freeShipping, Double.NaN))
    override val ctaTextResTotalTitle: TextDefinition = ResourceString(R.string.shoppingbag_shoppingBagTotal)

    /**
     * Updates the displayed summary with the data of the summary, error display messages
     */
    override fun update(summary: SummaryModelPresenter, errorMsg: TextDefinition?) {
        // Empty and NoCountrySale only log, so the defaults or the last Regular values stay
        // displayed.
        when (summary) {
            // Regular case
            is SummaryModelPresenter.Regular -> {
                val bagContentType = summary.bagContentType
                val leftOver: Double = summary.leftOver

                // The warning amount is set even when leftOver is zero or negative, and
                // leftOverVisibility decides whether it shows.
                leftOverAmount.set(ReplacementPrice(R.string.shoppingbag_shopping_bag_delivery_text_get_home_delivery, leftOver))

                // The store delivery title appears only for MANGO bag content that still has an
                // amount left. For example, leftOver 10 with MANGO gives the store title, while
                // leftOver 0 or another content type gives the generic delivery title.
                deliveryTitle.set(
                        if (leftOver > 0 && bagContentType == BagContentType.MANGO) {
                            ResourceString(R.string.shoppingbag_shopping_bag_delivery_text_store_delivery)
                        } else {
                            ResourceString(R.string.shoppingbag_shoppingBagDelivery)
                        }
                )

                // This condition is the mirror of the title rule. leftOver 10 with MANGO pairs the
                // store title with free shipping. leftOver 10 with another content type pairs the
                // generic title with deliveryCost. leftOver 0 always gives free shipping.
                deliveryValue.set(
                        if (leftOver > 0 && bagContentType != BagContentType.MANGO) {
                            JustPrice(summary.deliveryCost)
                        } else {
                            AppendedPrice(R.string.shoppingbag_freeShipping, Double.NaN)
                        }
                )

                totalAmount.set(JustPrice(summary.totalPrice))

                // Left over notice is visible only with items and a left over amount
                leftOverVisibility.set(
                        predicatesVisibility()
                                .visibleWhen {
                                    // For example, leftOver 5.0 with zero items keeps the notice
                                    // hidden.
                                    summary.totalItems > 0 && leftOver > 0
                                }
                )

                // Error message if exist
                limitsErrorMsg.set(errorMsg)
                // A null errorMsg above also clears any earlier message, and the visibility here
                // follows that same null check.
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
