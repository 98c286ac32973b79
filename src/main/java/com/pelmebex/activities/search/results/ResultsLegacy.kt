/*
 * Embeds a data-binding search layout in Compose and starts searches from the query and type it
 * receives. The layout is inflated once and bound to the discover, search, loading and extras view
 * models. Its noResultsScreen slot is filled with the NoResultsScreen composable. Whenever query
 * or type change, a launched effect prepares the query on DiscoverVM and then starts the search on
 * SearchVM.
 */
package com.pelmebex.activities.search.results

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.pelmebex.activities.databinding.LayoutSearchLegacyBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM
import com.pelmebex.activities.search.suggestions.domain.SearchType
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.bindings.setContent as setBindingContent

@Composable
fun ResultsLegacy(
    query: String,
    type: SearchType,
    discoverVM: DiscoverVM,
    searchVM: SearchVM,
    resultsVM: ResultsVM,
    recommendationsVM: RecommendationsViewModel,
    openDestination: (TargetDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory runs only when this view first enters composition. Because update is empty, view
    // models passed in later recompositions are not rebound to the layout.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val binding = LayoutSearchLegacyBinding.inflate(LayoutInflater.from(context), MangoContext.getBindingComponent(context))
            binding.lifecycleOwner = MangoContext.getLifecycleOwner(context)
            binding.model = discoverVM
            binding.searchModel = searchVM
            binding.loadingModel = searchVM.loadingVM
            binding.discoverExtrasModel = searchVM.discoverExtrasVM

            setBindingContent(binding.noResultsScreen) {
                NoResultsScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp, vertical = 24.dp),
                    resultsVM = resultsVM,
                    recommendationsVM = recommendationsVM,
                    onTargetDestination = openDestination
                )
            }
            binding.root
        },
        update = { }
    )

    // Keyed on query and type, so a change to either cancels the running effect and starts a new
    // one.
    LaunchedEffect(query, type) {
        // An UNDEFINED type starts no search for that query and type pair.
        if (type != SearchType.UNDEFINED) {
            discoverVM.prepareQuery(query)
            // The flags come from the type. RECENTS gives (query, true, false), SUGGESTIONS gives
            // (query, false, true), and any other defined type gives false for both.
            searchVM.performSearchByPass(query, type == SearchType.RECENTS, type == SearchType.SUGGESTIONS)
        }
    }
}
