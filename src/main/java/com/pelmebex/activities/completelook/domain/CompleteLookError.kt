/*
 * A closed set of failures: no country selected, or a failed request.
 */
package com.pelmebex.activities.completelook.domain

sealed class CompleteLookError {
    object NoCountrySelectedError : CompleteLookError()
    object FailedRequest : CompleteLookError()
}
