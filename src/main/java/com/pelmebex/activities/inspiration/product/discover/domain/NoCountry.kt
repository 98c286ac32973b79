/*
 * A data-free object case of SuggestionsError, compared by identity.
 */
package com.pelmebex.activities.inspiration.product.discover.domain

object NoCountry : SuggestionsError()
