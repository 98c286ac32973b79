/*
 * Shows the injected recommendations carousel composable as a lazy list item and gives it a
 * modifier that adds 40 dp of top padding.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class RecommendationsCarrouselSlot(private val recommendationsCarrousel: @Composable (Modifier) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        recommendationsCarrousel(Modifier.padding(top = 40.dp))
    }
}
