/*
 * Search error; the one-argument constructor copies another throwable's message and cause.
 */
package com.pelmebex.activities.search.results.domain.error

class SearchNotFoundException(message: String? = null, cause: Throwable? = null): Throwable(message, cause) {
    constructor(error: Throwable): this(error.message, error.cause)
}
