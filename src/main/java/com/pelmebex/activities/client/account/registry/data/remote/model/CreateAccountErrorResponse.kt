/*
 * Error body from account creation, holding one entry per rejected field.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

data class CreateAccountErrorResponse(
    val errors: List<ErrorResponse>,
)
