/*
 * Defines the search flow's navigation routes and turns them into concrete route strings. Each
 * object holds a route template with {name} placeholders for the nav graph. Its createDestination
 * replaces those placeholders with trimmed, URL-encoded values.
 */
package com.pelmebex.activities.search.base.presentation

import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.activities.search.suggestions.domain.SearchType
import com.pelmebex.core.navigation.Destination
import java.net.URLEncoder

sealed class Destinations : Destination {
    object Menu : Destinations() {
        override val route: String = "menu"

        fun createDestination() = route
    }

    object Submenus : Destinations() {
        override val route: String = "submenus/{$idArg}"

        const val idArg = "id"

        fun createDestination(id: String) = route.replace("{$idArg}", id.sanitize())
    }

    object Suggestions : Destinations() {
        private const val BASE_ROUTE = "suggestions"
        /**
         * The query is a query parameter, so the bare base route can match without it.
         */
        override val route: String = "$BASE_ROUTE?$queryArg={$queryArg}"

        const val queryArg = "query"

        /**
         * Null gives "suggestions". " shoes " gives "suggestions?query=shoes".
         */
        fun createDestination(initialText: String? = null): String =
            initialText
                ?.let { route.replace("{$queryArg}", it.sanitize()) }
                ?: BASE_ROUTE
    }

    object Results : Destinations() {
        /**
         * Both flags become "true" or "false" path segments, derived from the SearchQuery type.
         */
        override val route: String = "results/{$queryArg}/{$fromRecentsArg}/{$fromSuggestionsArg}"

        const val queryArg = "query"
        const val fromRecentsArg = "fromRecents"
        const val fromSuggestionsArg = "fromSuggestions"

        fun createDestination(searchQuery: SearchQuery): String =
            route
                .replace("{$queryArg}", searchQuery.query.sanitize())
                .replace(
                    "{$fromRecentsArg}",
                    (searchQuery.type == SearchType.RECENTS).toString(),
                ).replace(
                    "{$fromSuggestionsArg}",
                    (searchQuery.type == SearchType.SUGGESTIONS).toString(),
                )
    }

    /**
     * Trims the value, form-encodes it as UTF-8, then swaps "+" for "%20". " red/shoes " becomes
     * "red%2Fshoes", so a slash cannot split a path segment.
     */
    internal fun String.sanitize() = URLEncoder.encode(this.trim(), Charsets.UTF_8.name()).replace("+", "%20")
}
