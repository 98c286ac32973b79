/*
 * Groups a contact id, a membership flag, a Balance and a first Discount, all mutable.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class LoyaltyInfo(
        var emailContactId: String,
        var isLoyaltyCustomer: Boolean,
        var balance: Balance,
        var firstDiscount: Discount
)
