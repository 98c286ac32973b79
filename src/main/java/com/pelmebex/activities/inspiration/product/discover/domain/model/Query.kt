/*
 * A suggestion carrying a query string; being sealed, its subclasses must sit in this package.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.model

sealed class Query(val query: String) : SuggestionItem()
