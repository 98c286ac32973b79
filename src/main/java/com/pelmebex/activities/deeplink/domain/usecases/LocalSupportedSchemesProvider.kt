/*
 * A fun interface, so callers can supply the scheme list as a lambda.
 */
package com.pelmebex.activities.deeplink.domain.usecases

fun interface LocalSupportedSchemesProvider {
    fun get(): List<String>
}
