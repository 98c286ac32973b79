/*
 * Request body that sends the country code under the JSON key country_code.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

data class PurchaseConditionsRequest(@JsonProperty("country_code") val mangoCountryCode: String)
