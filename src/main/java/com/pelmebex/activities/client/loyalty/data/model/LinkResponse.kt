/*
 * Wraps the self link read from the _links object of LoyaltyInfoResponse.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class LinkResponse(
    var self: SelfResponse
)
