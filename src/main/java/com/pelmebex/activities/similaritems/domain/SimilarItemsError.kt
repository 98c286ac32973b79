/*
 * Closed set of failures for similar items: a failed request or no selected country.
 */
package com.pelmebex.activities.similaritems.domain

sealed class SimilarItemsError {
    object FailedRequest : SimilarItemsError()
    object NoCountrySelectedError: SimilarItemsError()
}
