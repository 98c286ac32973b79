/*
 * Builds the search flow as a nested navigation graph with four destinations: a menu (the start),
 * submenus, suggestions and results. SearchScreen owns the NavHostController and registers each
 * destination through a NavGraphBuilder extension. It wires in-graph moves to lambdas that call
 * this controller, and passes outer callbacks through for anything that leaves the graph. One
 * DiscoverVM is shared by every destination, and most of them set its toolbarVM.onMenu flag when
 * they compose.
 */
package com.pelmebex.activities.search.base.presentation

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM
import com.pelmebex.activities.search.menu.presentation.MenuRoute
import com.pelmebex.activities.search.results.ResultsRoute
import com.pelmebex.activities.search.submenus.presentation.SubMenusRoute
import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.activities.search.suggestions.presentation.SuggestionScreen
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigation.SimpleNavHost
import com.pelmebex.core.navigation.composable
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.navigator.localNavigator

/**
 * The controller defaults to a remembered animated controller, so callers can omit it or inject
 * their own. The same discoverVM and searchVM instances reach every destination that takes them.
 */
@Composable
fun SearchScreen(
    controller: NavHostController = rememberAnimatedNavController(),
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openDestination: (TargetDestination) -> Unit,
    //Other
    openBottomSheet: (@Composable () -> Unit) -> Unit,
    openUriDestination: (Uri) -> Unit,
    //Base
    openBarCodeScanner: () -> Unit,
    openSizeSelector: (GarmentPreview) -> Unit,
    shopChanged: () -> Unit,
    openMatch: () -> Unit,
    //VMs
    discoverVM: DiscoverVM,
    searchVM: SearchVM,
) {
    // Reading the entry as State makes this composable recompose whenever the back stack changes,
    // so the BackHandler's enabled flag below is re-evaluated. previousBackStackEntry alone is not
    // observable.
    val currentEntry = controller.currentBackStackEntryAsState().value
    // Back is handled here only when an entry sits below the current one. For example, on Results
    // opened from Suggestions it pops back to Suggestions. On the Menu start destination the
    // handler is disabled, so the back press goes to the enclosing handlers instead.
    BackHandler(enabled = currentEntry != null && controller.previousBackStackEntry != null) {
        controller.popBackStack()
    }

    SimpleNavHost(
        navController = controller,
        startDestination = Destinations.Menu,
        modifier = Modifier.fillMaxSize()
    ) {
        // Lambdas that move within this graph close over controller. Callbacks that go outside the
        // graph are handed through unchanged.
        menuGraph(
            //VMs
            discoverVM = discoverVM,
            //Open
            openSearch = { controller.menuOpenSearch() },
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenus = { menu, brand, subbrand -> controller.menuOpenSubMenus(menu, brand, subbrand) },
            openDestination = openDestination,
            //Other
            openBottomSheet = openBottomSheet,
            openUriDestination = openUriDestination,
            openBarCodeScanner = openBarCodeScanner,
            openSizeSelector = openSizeSelector,
            //Base
            shopChanged = shopChanged,
            openMatch = openMatch
        )
        submenusGraph(
            //VMs
            discoverVM = discoverVM,
            //Open
            onBackClick = { controller.submenusBack() },
            openCatalog = openCatalog,
            openEdit = openEdit
        )
        suggestionsGraph(
            //VMs
            discoverVM = discoverVM,
            //Open
            openDestination = openDestination,
            onBackClick = { controller.suggestionsBack() },
            openResults = { query -> controller.suggestionsOpenResults(query) },
            openBarCodeScanner = openBarCodeScanner
        )
        resultsGraph(
            //VMs
            discoverVM = discoverVM,
            searchVM = searchVM,
            //Open
            openSearch = { query -> controller.resultsOpenSearch(query) },
            openDestination = openDestination
        )
    }
}

/**
 * Registers the Menu destination. Several of the received callbacks are not forwarded to
 * MenuRoute; only the ones passed in the block below reach it.
 */
fun NavGraphBuilder.menuGraph(
    discoverVM: DiscoverVM,
    openSearch: () -> Unit,
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    openDestination: (TargetDestination) -> Unit,
    openBottomSheet: (@Composable () -> Unit) -> Unit,
    openUriDestination: (Uri) -> Unit,
    openBarCodeScanner: () -> Unit,
    openSizeSelector: (GarmentPreview) -> Unit,
    shopChanged: () -> Unit,
    openMatch: () -> Unit
) {
    composable(destination = Destinations.Menu) {
        // This assignment runs during composition, so it is repeated on every recomposition of the
        // entry, not only on arrival. Submenus and Suggestions set the flag to false.
        discoverVM.toolbarVM.onMenu = true
        // The navigator comes from a composition local, so an ancestor composable must provide it.
        // It is used here only to open product detail for a cross-selling item.
        val navigator = localNavigator.current
        MenuRoute(
            openSearch = { openSearch() },
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            openBarCodeScanner = openBarCodeScanner,
            openCrosselingDetail = { navigator.openProductDetail(it, "undefined") }
        )
    }
}

fun NavGraphBuilder.submenusGraph(
    discoverVM: DiscoverVM,
    onBackClick: () -> Unit,
    openCatalog: (String, String, String, String) -> Unit,
    openEdit: (String) -> Unit
) {
    // Unlike the other destinations, this one is registered by a typed route class rather than a
    // Destinations constant with an explicit argument list.
    composable<MenuGraph.Submenu> {
        discoverVM.toolbarVM.onMenu = false
        SubMenusRoute(
            onBackClick = onBackClick,
            openEdit = openEdit
        )
    }
}

fun NavGraphBuilder.suggestionsGraph(
    discoverVM: DiscoverVM,
    openDestination: (TargetDestination) -> Unit,
    onBackClick: () -> Unit,
    openBarCodeScanner: () -> Unit,
    openResults: (SearchQuery) -> Unit
) {
    composable(
        destination = Destinations.Suggestions,
        // The menu opens the suggestions without a query
        arguments = listOf(navArgument("query") {
            // Declared as a nullable String, so the entry accepts a missing query instead of
            // failing on it.
            type = NavType.StringType
            nullable = true
        })
    ) {
        discoverVM.toolbarVM.onMenu = false
        SuggestionScreen(
            openDestination = openDestination,
            onBackClick = onBackClick,
            openBarCodeScanner = openBarCodeScanner,
            openResults = openResults
        )
    }
}

fun NavGraphBuilder.resultsGraph(
    discoverVM: DiscoverVM,
    searchVM: SearchVM,
    openSearch: (String) -> Unit,
    openDestination: (TargetDestination) -> Unit
) {
    // Results does not set toolbarVM.onMenu, so the flag keeps whatever value the previous
    // destination left.
    composable(
        destination = Destinations.Results,
        arguments = listOf(
            navArgument("query") { type = NavType.StringType },
            navArgument("fromRecents") {
                type = NavType.BoolType
                // Both flags default to false, so callers that don't pass them are treated as
                // neither from recents nor from suggestions.
                defaultValue = false
            },
            navArgument("fromSuggestions") {
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        // openSearch receives the current query as a String. SearchScreen routes it to
        // controller.resultsOpenSearch.
        ResultsRoute(
            openSearch = openSearch,
            discoverVM = discoverVM,
            searchVM = searchVM,
            openDestination = openDestination
        )
    }
}
