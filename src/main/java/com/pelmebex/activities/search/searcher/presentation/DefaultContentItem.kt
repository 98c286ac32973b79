/*
 * Shows the recent-search list inside one lazy grid item, fading it in when the suggestion state
 * asks for it. Compose calls invoke with the item scope, a composer and a change mask. invoke
 * either skips the group or emits an AnimatedVisibility. Its content lambda builds
 * RecentSearchList from state.recentQueries and sends each clicked query straight to openResults.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.search.searcher.presentation.component.RecentSearchList

/**
 * Keeps the suggestion state and the click callback as fields. Every composition reads showRecent
 * and recentQueries from the state it holds at that moment.
 */
private class DefaultContentItem(
    private val state: SuggestionState,
    private val openResults: (String) -> Unit,
) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(
      itemScope: LazyGridItemScope,
      composer: Composer,
      changed: Int,
    ) {
        // With changed = 16, 16 and 0x11 = 16, so if the composer is skipping the whole group is
        // skipped and the earlier output stays. With changed = 17 the result is 17, so the body
        // runs anyway.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Each traceEventStart here is matched by a traceEventEnd at the end of the same branch,
          // so any early return added in between would leave a trace event open.
          if (isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(-1291922654, changed, -1, "com.pelmebex.activities.search.searcher.presentation.DefaultContent.<anonymous>.<anonymous>.<anonymous> (UnifiedSearchRoute.kt:306)")
          }
          // Modifier, exit and label are left to their defaults (default mask 26)
          AnimatedVisibility(this@DefaultContentItem.state.showRecent, null, fadeIn(animationSpec = defaultAnimation()), null, null, rememberComposableLambda(-43748022, true, { _: AnimatedVisibilityScope, contentComposer: Composer, contentChanged: Int ->
            if (isTraceInProgress()) {
              androidx.compose.runtime.traceEventStart(-43748022, contentChanged, -1, "com.pelmebex.activities.search.searcher.presentation.DefaultContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UnifiedSearchRoute.kt:310)")
            }
            // The list is composed only while AnimatedVisibility shows it. The fixed 8 dp top and
            // 24 dp bottom padding apply only while it is visible.
            RecentSearchList(modifier = Modifier.padding(top = 8.dp, bottom = 24.dp), recentQueries = this@DefaultContentItem.state.recentQueries, onRecentQueryClick = this@DefaultContentItem.openResults, contentComposer, 6)
            if (isTraceInProgress()) {
              traceEventEnd()
            }
          }, composer, 54), composer, 196992, 26)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
    }
}
