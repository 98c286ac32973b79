/*
 * Holds three string values for help, privacy policy and terms.
 */
package com.pelmebex.settings.data.remote

data class RelatedResource(
    val help: String,
    val privacyPolicy: String,
    val termsConditions: String,
)
