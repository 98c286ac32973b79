package com.pelmebex.activities.client.account.registry.domain.personalizeaccount

import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.config.domain.model.NameField
import com.pelmebex.activities.client.config.domain.model.PostalCodeField
import com.pelmebex.activities.client.config.domain.model.TinField

/** A configuration of fields for the account personalization form. */
data class PersonalizeAccountFormConfig(
    val nameField: NameField,
    val postalCodeField: PostalCodeField,
    val birthdayField: BirthdayField,
    val showBirthdayField: Boolean,
    val tinField: TinField?,
    /** The country's loyalty flag (settings), as CreateAccountFormConfig carries it. */
    val isLoyaltyCountry: Boolean = false,
)
