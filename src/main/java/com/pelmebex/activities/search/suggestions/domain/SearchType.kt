/*
 * Lists the four categories a SearchQuery's type field can take.
 */
package com.pelmebex.activities.search.suggestions.domain

enum class SearchType {
  UNDEFINED,
  KEYBOARD,
  RECENTS,
  SUGGESTIONS,
}
