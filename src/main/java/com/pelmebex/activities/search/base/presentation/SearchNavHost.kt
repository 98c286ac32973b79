/*
 * Builds the search navigation host on the given controller. It starts at the menu graph and
 * registers the menu, suggestions, results and unified search graphs. Composition locals supply
 * the navigator, feature switches and analytics. Each graph gets callbacks that route through the
 * navigator, so a graph asks to move without knowing the target screen. The status bar inset is
 * applied once here for every destination.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.activities.search.barcode.presentation.BarcodeScannerActivity.Companion.openBarcodeScanner
import com.pelmebex.activities.search.results.presentation.navigateToResultsFilters
import com.pelmebex.activities.search.results.presentation.resultsGraph
import com.pelmebex.activities.search.searcher.presentation.UnifiedSearchGraph.navigateToSearch
import com.pelmebex.activities.search.searcher.presentation.unifiedSearchGraph
import com.pelmebex.activities.search.suggestions.presentation.navigateToSuggestions
import com.pelmebex.activities.search.suggestions.presentation.suggestionsGraph
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.navigator.localNavigator
import com.pelmebex.providers.LocalFeatureSwitch

/**
 * Fully qualified name of the menu destination class. Kotlin gives null only for local or
 * anonymous classes, so the type is a nullable String.
 */
val SearchRoute = MenuGraph.Menu::class.qualifiedName

@Composable
fun SearchNavHost(
    openEdit: (String) -> Unit,
    navHostController: NavHostController
) {
    val navigator = localNavigator.current
    val featureSwitch = LocalFeatureSwitch.current
    val customerVoiceHelper = localMangoAnalytics.current
    BackHandler(enabled = false) {
        navHostController.popBackStack()
    }
    NavHost(
        modifier = Modifier
            .statusBarsPadding(),
        navController = navHostController,
        startDestination = MenuGraph::class,
    ) {
        // Exposure to the SearchPageV3 experiment is tracked before the switch is read, so both
        // variants are logged. The enabled variant opens unified search and ignores the argument,
        // while the other passes it to suggestions.
        menuGraph(
            navController = navHostController,
            onBackClick = navigator::goBack,
            openSearch = {
                customerVoiceHelper.trackExperiment(Experiment.SearchPageV3)

                if (featureSwitch.isSearchPageV3Enabled) {
                    navigator.navigateToSearch()
                } else {
                    navigator.navigateToSuggestions(it)
                }
            },
            openEdit = openEdit,
            openSubMenus = navigator::navigateToSubmenu,
            openBarCodeScanner = {
                navigator.openBarcodeScanner()
            },
            openCrossellingDetail = {
                navigator.openProductDetail(it, "undefined")
            },
        )
        // A null list id from suggestions becomes the literal "undefined", the same value the
        // menu's cross-selling path always sends. Results pass their list id unchanged.
        suggestionsGraph(
            openProductDetail = { productId, listId ->
                navigator.openProductDetail(productId, listId ?: "undefined")
            },
            onBackClick = navigator::goBack,
            openBarCodeScanner = {
                navigator.openBarcodeScanner()
            }
        )
        resultsGraph(
            navController = navHostController,
            openFilters = { navigator.navigateToResultsFilters() },
            openSearch = { list, initialQuery ->
                navigator.navigateToSuggestions(list, initialQuery)
            },
            openCrossellingDetail = { productId, listId ->
                navigator.openProductDetail(productId, listId)
            }
        )
        unifiedSearchGraph(
            navController = navHostController,
            onBackClick = navigator::goBack,
            openScanner = {
                navigator.openBarcodeScanner()
            }
        )
    }
}
