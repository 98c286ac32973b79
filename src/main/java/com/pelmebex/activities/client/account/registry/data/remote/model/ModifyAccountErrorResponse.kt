/*
 * Error body from account modification, holding one entry per rejected field.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

data class ModifyAccountErrorResponse(
    val errors: List<ErrorResponse>,
)
