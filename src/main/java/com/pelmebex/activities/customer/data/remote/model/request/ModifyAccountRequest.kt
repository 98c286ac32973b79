/*
 * Holds account changes that Jackson turns into JSON, with birthDate written through
 * LocalDateSerializer.
 */
package com.pelmebex.activities.customer.data.remote.model.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.datetime.LocalDate

/**
 * Null fields are left out of the JSON, but country and channelId, which defaults to shop, are
 * always sent.
 */
@JsonInclude(
    JsonInclude.Include.NON_NULL
)
data class ModifyAccountRequest(
        val subscriptions: List<String>?,
        val name: String?,
        val postalCode: String?,
        @JsonSerialize(using = LocalDateSerializer::class)
        val birthDate: LocalDate?,
        val gender: String?,
        @JsonProperty("country")
        val isoCountryCode: String,
        val channelId: String = "shop"
)
