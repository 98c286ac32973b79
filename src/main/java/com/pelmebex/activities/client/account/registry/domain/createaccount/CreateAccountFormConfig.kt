/*
 * Holds the settings a create-account form is built from: phone prefixes and a default one,
 * per-field configurations, and flags for newsletter, promotions, loyalty and the privacy-policy
 * check.
 */
package com.pelmebex.activities.client.account.registry.domain.createaccount

import com.pelmebex.activities.client.config.domain.model.BirthdayField
import com.pelmebex.activities.client.config.domain.model.EmailField
import com.pelmebex.activities.client.config.domain.model.MobileField
import com.pelmebex.activities.client.config.domain.model.PasswordField
import com.pelmebex.activities.client.config.domain.model.WhatsAppField
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel

/**
 * birthdayFieldRequest is the only property with a default, so callers may leave it out and get
 * false.
 */
data class CreateAccountFormConfig(
    val defaultNewsletterSubscription: Boolean,
    val promotionsDiscount: Boolean,
    val defaultMobilePrefix: PhonePrefixModel,
    val prefixes: List<PhonePrefixModel>,
    val emailField: EmailField,
    val passwordField: PasswordField,
    val isLoyaltyCountry: Boolean,
    val mobileField: MobileField,
    val birthdayFieldRequest: Boolean = false,
    val birthdayField: BirthdayField,
    val showPrivacyPolicyCheckField: Boolean,
    val whatsAppField: WhatsAppField
)
