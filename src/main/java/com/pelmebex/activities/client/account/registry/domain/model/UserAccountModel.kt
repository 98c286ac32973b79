/*
 * Immutable account record: email, password, mobile and both subscription flags are required,
 * while the other fields default to null and may be omitted.
 */
package com.pelmebex.activities.client.account.registry.domain.model

import com.pelmebex.core.client.preferences.datastore.domain.Gender
import kotlinx.datetime.LocalDate

data class UserAccountModel(
    val email: String,
    val password: String,
    val mobile: PhoneModel,
    val newsletterSubscription: Boolean,
    val whatsappSubscription: Boolean,
    val subscriptionLines: List<String>? = null,
    val name: String? = null,
    val postalCode: String? = null,
    val birthday: LocalDate? = null,
    val gender: Gender? = null
)
