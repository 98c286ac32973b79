/*
 * Groups the optional likes balance and first discount of a loyalty response.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class LoyaltyResponse(
    val likes: LikesResponse?,
    val firstDiscount: FirstLoyaltyDiscount?
)
