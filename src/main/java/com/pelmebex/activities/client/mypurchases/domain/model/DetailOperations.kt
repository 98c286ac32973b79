/*
 * Return form, label and link, each nullable; returnLink defaults to null when omitted.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class DetailOperations(
    val returnForm: String?,
    val returnLabel: String?,
    val returnLink: String? = null
)
