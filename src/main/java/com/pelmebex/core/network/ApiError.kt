/*
 * Request failure, extending Error, with a status code and an optional raw error body.
 */
package com.pelmebex.core.network

public class ApiError @JvmOverloads constructor(
    message: String,
    public val code: Int,
    cause: Throwable? = null,
    public val errorBody: ByteArray? = null,
) : Error(message, cause)
