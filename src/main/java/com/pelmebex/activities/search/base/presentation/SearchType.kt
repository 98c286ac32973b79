/*
 * Lists how a search was entered, with UNDEFINED used by the initial query.
 */
package com.pelmebex.activities.search.base.presentation

import kotlinx.serialization.Serializable

@Serializable
enum class SearchType {
    UNDEFINED,
    KEYBOARD,
    RECENTS,
    SUGGESTIONS
}
