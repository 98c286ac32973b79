/*
 * Gives every User derived fields that read from LoggedUser and fall back to false, 0 or an empty
 * string for any other implementation, so callers never cast.
 */
package com.pelmebex.core.client.preferences.datastore.domain

interface User {
    val isLogged: Boolean
        get() = this is LoggedUser

    val likesCountOrZero: Int
        get() = (this as? LoggedUser)?.loyalty?.available ?: 0

    val emailOrEmpty: String
        get() = (this as? LoggedUser)?.mail.orEmpty()

    val emailContactIdOrEmpty: String
        get() = (this as? LoggedUser)?.emailContactId.orEmpty()

    val externalIdOrEmpty: String
        get() = (this as? LoggedUser)?.externalId.orEmpty()

    /**
     * Keeps the first two characters of the ISO 3166-2 code, so "ES-CT" gives "ES", and an absent
     * code gives "".
     */
    val countryIso: String
        get() = (this as? LoggedUser)?.countryIsoWithRegion?.take(2).orEmpty()

    val customerIdOrEmpty: String
        get() = (this as? LoggedUser)?.customerId.orEmpty()

    val nameOrEmpty: String
        get() = (this as? LoggedUser)?.name.orEmpty()

    /**
     * Has no default, so each implementation must supply it.
     */
    val contactable: Boolean
}
