/*
 * Sealed failure type with a single case, signalling that no country has been selected.
 */
package com.pelmebex.activities.client.help.domain.usecase

sealed class GetUrlError {
    object NoCountrySelectedError : GetUrlError()
}
