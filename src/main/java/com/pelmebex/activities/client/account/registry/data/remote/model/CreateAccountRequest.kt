/*
 * Request body for account creation: credentials, mobile number parts, newsletter opt-in and
 * locale and origin values.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

data class CreateAccountRequest(
    val email: String,
    val password: String,
    val mobileCountry: String,
    val prefix: String,
    val mobile: String,
    val newsletter: Boolean,
    val country: String,
    val language: String,
    val origin: String,
)
