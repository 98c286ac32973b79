package com.pelmebex.activities.search.base.presentation

import androidx.navigation.NavHostController
import com.pelmebex.activities.search.suggestions.domain.SearchQuery

/**
 * Moves between the destinations of SearchScreen's inner graph. The menu stays at the bottom of
 * the back stack; suggestions and results replace each other, so back from either returns to the
 * menu.
 */
fun NavHostController.menuOpenSearch() {
    navigate(Destinations.Suggestions.createDestination()) {
        launchSingleTop = true
    }
}

/**
 * subbrand is optional and travels as null inside the route, as in navigateToSubmenu.
 */
fun NavHostController.menuOpenSubMenus(menu: String, brand: String, subbrand: String?) {
    navigate(MenuGraph.Submenu(menu, brand, subbrand))
}

fun NavHostController.submenusBack() {
    popBackStack()
}

fun NavHostController.suggestionsBack() {
    popBackStack()
}

fun NavHostController.suggestionsOpenResults(query: SearchQuery) {
    navigate(Destinations.Results.createDestination(query)) {
        popUpTo(Destinations.Suggestions.route) { inclusive = true }
    }
}

/**
 * Reopens the suggestions with the query of the results shown, in place of those results.
 */
fun NavHostController.resultsOpenSearch(query: String) {
    navigate(Destinations.Suggestions.createDestination(query)) {
        popUpTo(Destinations.Results.route) { inclusive = true }
    }
}
