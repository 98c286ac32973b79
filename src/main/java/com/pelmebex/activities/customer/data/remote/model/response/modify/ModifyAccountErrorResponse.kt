/*
 * Holds the ErrorResponse returned when account modification fails validation, under errorFields.
 */
package com.pelmebex.activities.customer.data.remote.model.response.modify

import com.pelmebex.activities.customer.data.remote.model.response.ErrorResponse

internal data class ModifyAccountErrorResponse(
    val errorFields: ErrorResponse
)
