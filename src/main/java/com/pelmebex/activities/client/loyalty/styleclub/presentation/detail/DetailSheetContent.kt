/*
 * Fills the sheet's content slot by rendering Content for the Success item inside a scrolling
 * surface.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

internal class DetailSheetContent(
    private val state: BenefitDetailScreenUiState.Success,
    private val modifier: Modifier,
    private val sheetContentScrollState: ScrollState,
    private val testTag: String,
) : @Composable BoxScope.() -> Unit {

    @Composable override fun invoke(scope: BoxScope) {
        // Modifier order matters here: background comes before padding, so the 16 dp inset is
        // drawn in the surface colour, and padding comes before verticalScroll, so the inset stays
        // fixed while only the inner content scrolls with the shared scroll state.
        Content(
            modifier = modifier
                .fillMaxSize()
                .background(background.surface)
                .padding(16.dp)
                .verticalScroll(sheetContentScrollState)
                .testTag(testTag + ":content"),
            item = state.item,
        )
    }
}
