/*
 * Extends the base customer response with optional commercial and loyalty data, redeclaring each
 * inherited field as an overriding constructor property.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import java.util.Date

/**
 * Each overridden value is handed unchanged to CustomerResponse's constructor, and as a data class
 * its equals, hashCode, copy and toString cover all fourteen constructor properties, the twelve
 * inherited ones included.
 */
data class CustomerWithExternalInfoResponse(override val id: String,
                         override val email: String,
                         override val contactability: ContactabilityResponse,
                         override val creationDate: String,
                         override val firstName: String?,
                         override val birthDate: Date?,
                         override val externalIdentifiers: ExternalIdentifiersResponse?,
                         override val legacyInfo: LegacyInfoResponse?,
                         override val oAuth: OAuthResponse?,
                         override val phoneInfo: PhoneInfoResponse?,
                         override val gender: String?,
                         override val countryInfo: CountryInfoResponse?,
                         val commercialInfo: CommercialInfoResponse?,
                         val loyalty: LoyaltyResponse?) : CustomerResponse(id, email, contactability, creationDate, firstName, birthDate, externalIdentifiers, legacyInfo, oAuth, phoneInfo, gender, countryInfo)
