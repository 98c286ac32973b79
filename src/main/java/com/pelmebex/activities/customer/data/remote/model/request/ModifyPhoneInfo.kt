/*
 * Holds a phone number as prefix, number and country code, all non-null.
 */
package com.pelmebex.activities.customer.data.remote.model.request

data class ModifyPhoneInfo(
    val prefix: String,
    val number: String,
    val countryIso2: String
)
