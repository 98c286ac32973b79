/*
 * Exception carrying a maximum item count and an amount string that includes currency.
 */
package com.pelmebex.activities.shoppingbag.domain.model

class BagLimitsException(val maxItems: Int, val maxAmountWithCurrency: String) : Exception()
