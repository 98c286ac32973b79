/*
 * Shop read from MangoURLData's JSON "brand" key; the JSON "subBrand" key fills subBrandId, which
 * defaults to null.
 */
package com.pelmebex.activities.deeplink.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Shop(val id: String, val label: String, @JsonProperty("subBrand") val subBrandId: String? = null)
