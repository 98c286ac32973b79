/*
 * Renders the unified search screen in a Compose preview from fixture states. Each preview
 * parameter is a pair of suggestion and search state, which is unpacked inside the theme preview
 * wrapper and handed to the screen with every callback left as a no-op. The helper functions build
 * a suggestion state whose recommendations come from a fixed flow that mixes error, initial and
 * loading items.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.product.ui.manager.emptySimpleLazyStateItems
import com.pelmebex.providers.MangoThemePreviewProviders
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf

/**
 * The preview parameter annotation makes the tooling render one preview for each pair the provider
 * class yields.
 */
@Composable
fun UnifiedSearchScreenPreview(
    @PreviewParameter(UnifiedSearchPreviewProvider::class)
    state: Pair<SuggestionState, SearchState>
) {
    MangoThemePreviewProviders {
        val (suggestionState, searchState) = state

        // The screen takes the search state before the suggestion state, which is the reverse of
        // the pair's order. The lambdas do nothing, so interactions in the preview have no effect.
        UnifiedSearchScreen(
            searchState,
            suggestionState,
            true,
            true,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            { _, _, _ -> }
        )
    }
}

/**
 * Query suggestions are always the same two strings, and recent queries are empty unless a list is
 * passed in.
 */
fun defaultSuggestionState(
    recentQueries : PersistentList<String> = persistentListOf()
) = SuggestionState(
    querySuggestions = persistentListOf("Camiseta", "Camiseta mujer"),
    recommendations = defaultSimpleLazyItems(),
    recentQueries = recentQueries
)

/**
 * A single flow emission of twelve items, all built with the same id, so one list shows every item
 * state.
 */
fun defaultSimpleLazyItems(): LazyStateItems<SimpleProductItem, SimpleItem> = emptySimpleLazyStateItems(
    flowOf(persistentListOf(
        ItemState.Error(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Initial(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Loading(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Initial(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Loading(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Error(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Initial(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Loading(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Error(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Initial(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Loading(SimpleItem(
            id = BasicId("1", "2", "3")
        )),
        ItemState.Error(SimpleItem(
            id = BasicId("1", "2", "3")
        ))
    ))
)
