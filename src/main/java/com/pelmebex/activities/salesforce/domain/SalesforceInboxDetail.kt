/*
 * Holds inbox display fields; each defaults to an empty string but may be null.
 */
package com.pelmebex.activities.salesforce.domain

data class SalesforceInboxDetail(
    val titleInbox: String? = "",
    val imageInbox: String? = "",
    val descriptionInbox: String? = "",
    val ctaButtonInbox: String? = "",
)
