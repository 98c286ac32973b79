/*
 * Holds the href string of the self link nested in LinkResponse.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class SelfResponse(
    var href: String
)
