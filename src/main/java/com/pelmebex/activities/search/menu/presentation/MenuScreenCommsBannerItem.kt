/*
 * Adds the comms banner to a lazy list. When invoked with a LazyListScope, it calls the
 * commsBanner list extension with the banner state's animate flag, the content, the event handlers
 * and the navigation callback, all held from construction.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.commsbanner.presentation.CommsBannerEvents
import com.pelmebex.activities.commsbanner.presentation.CommsBannerState
import com.pelmebex.activities.commsbanner.presentation.model.CommContent
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding

private class MenuScreenCommsBannerItem(
    private val commsBannerState: CommsBannerState,
    private val content: CommContent,
    private val commsBannerEvents: CommsBannerEvents,
    private val openDestination: (TargetDestination) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The modifier applies ignoreHorizontalParentPadding with 8 dp first and 4 dp of bottom
        // padding after it, and modifier order decides how the two combine.
        listScope.commsBanner(
            commsBannerState.animate,
            content,
            commsBannerEvents,
            Modifier
                .ignoreHorizontalParentPadding(8.dp)
                .padding(bottom = 4.dp),
            openDestination,
        )
    }
}
