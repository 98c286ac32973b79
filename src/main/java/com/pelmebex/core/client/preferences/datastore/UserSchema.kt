/*
 * Holds a stored user profile as one serializable record whose fields are all nullable, except the
 * schema version and contactability.
 */
package com.pelmebex.core.client.preferences.datastore

import com.pelmebex.core.client.preferences.datastore.domain.Gender
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key yields null, 1 for
 * schemaVersion, or a new Contactability().
 */
@Serializable
data class UserSchema(
    val schemaVersion: Int = 1,
    val staticAppToken: String? = null,
    val id: String? = null,
    val anonymousId: String? = null,
    val mail: String? = null,
    val birthDate: Long? = null,
    val externalIdentifiers: ExternalIdentifiers? = null,
    val contactability: Contactability = Contactability(),
    val commercialInfo: CommercialInfo? = null,
    val name: String? = null,
    val surname: String? = null,
    val creationDate: String? = null,

    // User Loyalty data
    val loyalty: LoyaltySchema? = null,

    val phone: String? = null,
    val phonePrefix: String? = null,
    val gender: Gender? = null,

    // User country data
    val countryIso3166_2: String? = null
)
