/*
 * Holds a customer record that adds commercial and loyalty data to the base Customer fields,
 * passing each overridden property straight to the Customer constructor.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import java.util.Date

/**
 * Only commercialInfo and loyalty are new here; as a data class, equality and copy cover all
 * fourteen constructor properties.
 */
data class CustomerWithExternalInfo(
    override val id: String,
    override val email: String,
    override val firstName: String?,
    override val birthDate: Date?,
    override val externalIdentifiers: ExternalIdentifiers?,
    override val contactability: Contactability,
    override val creationDate: String,
    override val legacyInfo: LegacyInfo?,
    override val oAuth: OAuth?,
    override val phoneInfo: PhoneInfo?,
    override val gender: String?,

    override val countryInfo: CountryInfo?,
    val commercialInfo: CommercialInfo?,
    val loyalty: Loyalty?

) : Customer(id, email, firstName, birthDate, externalIdentifiers, contactability, creationDate, legacyInfo, oAuth, phoneInfo, gender, countryInfo)
