package com.pelmebex.activities.client.config.data.remote.model

/**
 * Gathers the rules for each form field; tin may be null, and privacy is a default Privacy() when
 * the constructor gets none.
 */
data class FieldsConfiguration(
    val email: Email,
    val password: Password,
    val mobilePhone: Mobile,
    val name: Name,
    val postalCode: PostalCode,
    val birthDate: BirthDate,
    val newsletter: NewsLetter,
    val tin: Tin?,
    val privacy: Privacy = Privacy(),
    val whatsapp: Whatsapp
)
