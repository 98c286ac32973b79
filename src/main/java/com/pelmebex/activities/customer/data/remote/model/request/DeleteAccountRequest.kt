/*
 * Request body for deleting an account, holding only the confirming password.
 */
package com.pelmebex.activities.customer.data.remote.model.request

data class DeleteAccountRequest(
    val verificationPassword: String
)
