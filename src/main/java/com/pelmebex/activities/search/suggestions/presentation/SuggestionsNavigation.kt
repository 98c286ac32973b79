/*
 * Sends the user to the suggestions screen by building a Suggestions route from a brand and
 * optional text, and registers that route type in the navigation graph so it shows SuggestionRoute
 * with the caller's callbacks passed through unchanged.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.activities.search.base.presentation.MenuGraph
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id

fun Navigator.navigateToSuggestions(brand: String, initialText: String? = null) {
    // A null text becomes an empty query and surrounding spaces are trimmed, so "  milk " gives
    // "milk".
    navigate(route = Suggestions(brand, initialText.orEmpty().trim())) {
        // Opening with an initial text clears the back stack up to the menu
        if (initialText!=null) {
            popUpTo<MenuGraph.Menu>()
        }
    }

}

fun NavGraphBuilder.suggestionsGraph(openProductDetail: (productId: Id, modelId: String?) -> Unit, onBackClick:()->Unit, openBarCodeScanner: () -> Unit) {
    composable<Suggestions> {
        SuggestionRoute(openProductDetail = openProductDetail, onBackClick = onBackClick, openBarCodeScanner = openBarCodeScanner)
    }
}
