/*
 * Turns purchase condition values into display text; a null result means that condition has
 * nothing to show.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator

interface PurchaseConditionsTextCreator {
    fun freeShippingConditionText(freeShippingOver: Int?, currencyFormat: String?): String?
    fun refundConditionText(refundType: String, refundTime: Int): String
    fun paymentConditionText(): String?
}
