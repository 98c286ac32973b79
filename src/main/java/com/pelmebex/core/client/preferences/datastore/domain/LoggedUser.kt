/*
 * Models a signed-in user as the User variant that requires a customer id. Every other profile
 * field is optional, and whether the user is contactable is read from the nested Contactability.
 */
package com.pelmebex.core.client.preferences.datastore.domain

import com.pelmebex.core.client.preferences.datastore.CommercialInfo
import kotlinx.datetime.LocalDate

data class LoggedUser(
    val customerId: String,
    val mail: String? = null,
    val externalId: String? = null,
    val emailContactId: String? = null,
    val contactability: Contactability = Contactability(),
    val name: String? = null,
    val surname: String? = null,
    val creationDate: String? = null,
    val birthDate: LocalDate? = null,
    val loyalty: Loyalty? = null,
    val commercialInfo: CommercialInfo? = null,
    val phone: String? = null,
    val phonePrefix: String? = null,
    val gender: Gender? = null,
    val countryIsoWithRegion: String? = null,
    val staticAppToken: String? = null,
) : User {
    /** Sent as the X-AppClient header of the web pages that need it; empty when the server sent none. */
    fun getStaticAppTokenOrEmpty(): String = staticAppToken.orEmpty()

    /**
     * This joins prefix and phone with no separator, so "+1" and "5550100" give "+15550100", and
     * it stays null unless both are set. It is computed once at construction, outside the
     * constructor, so equals ignores it.
     */
    val phoneWithPrefix = if(
        phonePrefix != null && phone != null
    ) "$phonePrefix$phone" else null

    /**
     * It follows contactability, so it is false with the default Contactability.
     */
    override val contactable: Boolean
        get() = contactability.isContactable
}
