/*
 * Holds the body of an account-creation request, with the birth date written through
 * LocalDateSerializer and the channel set to shop unless a caller gives another value.
 */
package com.pelmebex.activities.customer.data.remote.model.request

import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.datetime.LocalDate

/**
 * Field order matters because CustomerDataSourceImpl fills the first ten fields positionally.
 */
data class CreateAccountRequest(
        val email: String,
        val password: String,
        val mobileCountry: String,
        val prefix: String,
        val mobile: String,
        val newsletter: Boolean,
        val whatsapp: Boolean,
        val language: String,
        val countryIso3166: String,
        val origin: String,
        @JsonSerialize(using = LocalDateSerializer::class)
        val birthDate: LocalDate? = null,
        val deviceType: String,
        val channel: String = "shop",
        val anonymousId: String?
)
