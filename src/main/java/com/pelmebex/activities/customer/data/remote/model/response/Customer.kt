/*
 * Groups the nested response types into one customer record, where only id, email, contactability
 * and creationDate are non-null.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.fasterxml.jackson.annotation.JsonFormat

import java.util.Date

/**
 * Class and properties are open so subclasses can override them; birthDate parses from yyyy-MM-dd,
 * while creationDate stays raw.
 */
open class Customer(
    open val id: String,
    open val email: String,
    open val firstName: String?,
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING)
    open val birthDate: Date?,
    open val externalIdentifiers: ExternalIdentifiers?,
    open val contactability: Contactability,
    open val creationDate: String,
    open val legacyInfo: LegacyInfo?,
    open val oAuth: OAuth?,
    open val phoneInfo: PhoneInfo?,
    open val gender: String?,
    open val countryInfo: CountryInfo?,
)
