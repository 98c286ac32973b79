package com.pelmebex.settings.data

import retrofit2.HttpException

/**
 * True for an HTTP 404 answer: the service has no such country.
 */
internal fun Throwable.isNotFoundException(): Boolean = this is HttpException && code() == 404
