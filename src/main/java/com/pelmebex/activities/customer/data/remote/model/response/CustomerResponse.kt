/*
 * Base shape of a customer response, with every property open so a subclass can override it and
 * still pass it through this constructor.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonFormat

import java.util.Date

/**
 * Jackson reads birthDate from a string in yyyy-MM-dd form, e.g. "1990-04-17", into a Date, while
 * creationDate stays a raw String with no parsing.
 */
open class CustomerResponse(open val id: String,
                            open val email: String,
                            open val contactability: ContactabilityResponse,
                            open val creationDate: String,
                            open val firstName: String?,
                            @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd") open val birthDate: Date?,
                            open val externalIdentifiers: ExternalIdentifiersResponse?,
                            open val legacyInfo: LegacyInfoResponse?,
                            open val oAuth: OAuthResponse?,
                            open val phoneInfo: PhoneInfoResponse?,
                            open val gender: String?,
                            open val countryInfo: CountryInfoResponse?)
