/*
 * Holds one required flag, contactableMail, read from a contact response.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class Contact(
    val contactableMail: Boolean
)
