/*
 * Holds the body returned by getCustomer, where only commercialInfo and name may be missing and
 * creationDate stays an unparsed string.
 */
package com.pelmebex.activities.customer.data.remote

data class Customer(
    val id: String,
    val mail: String,
    val externalIdentifiers: ExternalIdentifiers,
    val contactability: Contactability,
    val commercialInfo: CommercialInfo?,
    val name: String?,
    val creationDate: String
)
