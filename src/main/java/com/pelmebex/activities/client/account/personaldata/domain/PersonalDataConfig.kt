/*
 * Groups what the personal-data form needs into one value: six field settings copied from the
 * online fields configuration, plus the default mobile prefix and the full prefix list.
 */
package com.pelmebex.activities.client.account.personaldata.domain

import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.config.domain.model.EmailField
import com.pelmebex.activities.client.config.domain.model.MobileField
import com.pelmebex.activities.client.config.domain.model.NameField
import com.pelmebex.activities.client.config.domain.model.PasswordField
import com.pelmebex.activities.client.config.domain.model.PostalCodeField
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

/**
 * The default prefix is non-null, because the use case returns a failure rather than building this
 * without one.
 */
data class PersonalDataConfig(
    val emailField: EmailField,
    val passwordField: PasswordField,
    val mobileField: MobileField,
    val nameField: NameField,
    val postalCodeField: PostalCodeField,
    val birthdayField: BirthdayField,
    val defaultMobilePrefix: PhonePrefixModel,
    val prefixesList: List<PhonePrefixModel>,
)
