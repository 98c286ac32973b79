/*
 * Builds the purchase-condition strings from string resources. The free-shipping amount goes
 * through the price binding adapters, and the refund and payment texts go through the text
 * formatter. A blank refund text becomes an empty string, while a blank payment text becomes null.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.RefundType
import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.PurchaseConditionsTextCreator
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.viewbinding.PriceBindingAdapters
import javax.inject.Inject

class DefaultPurchaseConditionsTextCreator @Inject constructor(
		private val priceBindingAdapters: PriceBindingAdapters,
		private val textFormatter: TextFormatter
) : PurchaseConditionsTextCreator {

	/**
	 * A null threshold yields null. Otherwise the integer amount is inserted into the resource as
	 * a replacement price formatted with no decimals.
	 */
	override fun freeShippingConditionText(freeShippingOver: Int?, currencyFormat: String?): String? = freeShippingOver?.let {
		priceBindingAdapters.formatted(PriceBindingAdapters.PriceDefinition.ReplacementPrice(R.string.purchaseconditions_freeShippingOver,
				it.toDouble()), GarmentPriceFormatter.FormatStyle.NoDecimal)
	}

	override fun refundConditionText(refundType: String, refundTime: Int): String =
    textFormatter.format(
        Simple.ResourceString(when (refundType) {
            RefundType.PARTNER -> R.string.shoppingBag_infoConditions_freeReturns_multimarket_text
            RefundType.FREE -> R.string.purchaseconditions_freeRefundIn
            else -> R.string.purchaseconditions_easyRefundIn
        }, refundTime)
    ).takeUnless { it.isBlank() }?.toString().orEmpty()

	override fun paymentConditionText(): String? = textFormatter.getString(R.string.purchaseconditions_securePayment).takeUnless { it.isBlank() }
}
