/*
 * Another stateless object subtype of the sealed SuggestionsError.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

object UnableToLoadSuggestions : SuggestionsError()
