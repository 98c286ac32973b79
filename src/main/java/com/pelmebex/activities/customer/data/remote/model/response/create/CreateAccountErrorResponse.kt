/*
 * Holds the ErrorResponse returned when account creation fails validation, under errorFields.
 */
package com.pelmebex.activities.customer.data.remote.model.response.create

import com.pelmebex.activities.customer.data.remote.model.response.ErrorResponse

internal data class CreateAccountErrorResponse(
    val errorFields: ErrorResponse
)
