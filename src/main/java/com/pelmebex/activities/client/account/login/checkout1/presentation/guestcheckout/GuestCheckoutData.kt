/*
 * Groups the email, token and url values that are passed together for guest checkout.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

data class GuestCheckoutData(
    val email: String,
    val token: String,
    val url: String
)
