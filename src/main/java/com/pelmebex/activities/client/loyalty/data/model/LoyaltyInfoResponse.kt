/*
 * Models a customer's loyalty info, nesting balance, first-discount and link objects.
 */
package com.pelmebex.activities.client.loyalty.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LoyaltyInfoResponse(
    @JsonProperty("externalContactId") var emailContactId: String,
    var isLoyaltyCustomer: Boolean,
    var balance: BalanceResponse,
    var firstDiscount: DiscountResponse,
    @JsonProperty("_links") var link: LinkResponse
)
