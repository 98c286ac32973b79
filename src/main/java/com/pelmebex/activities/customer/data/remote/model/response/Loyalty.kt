/*
 * Groups a customer's optional likes balance with a non-null first loyalty discount.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class Loyalty(
    val likes: Likes?,
    val firstDiscount: FirstLoyaltyDiscount
)
