/*
 * An Error that also carries a numeric code and optional raw body bytes.
 */
package com.pelmebex.activities.utils

class ApiError(
    message: String,
    val code: Int,
    cause: Throwable? = null,
    val errorBody: ByteArray? = null
) : Error(message, cause) {
}
