/*
 * Partial-update body for account settings; every field except channelId is nullable.
 */
package com.pelmebex.activities.customer.data.remote.model.request

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * NON_ABSENT leaves null fields out of the JSON, so only the fields a caller sets are sent.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
data class ModifyAccountParamRequest(
    val subscriptions: List<String>?,
    val firstName: String?,
    val email: String?,
    val plainPassword: String?,
    val verificationPassword: String?,
    val postalCode: String?,
    val birthDate: String?,
    val gender: String?,
    val tin: String?,
    val phoneInfo: ModifyPhoneInfo?,
    val channelId: String = "shop"
)
