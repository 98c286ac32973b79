/*
 * Pairs search text with a SearchType that classifies it.
 */
package com.pelmebex.activities.search.suggestions.domain

data class SearchQuery(
  val query: String,
  val type: SearchType,
)
