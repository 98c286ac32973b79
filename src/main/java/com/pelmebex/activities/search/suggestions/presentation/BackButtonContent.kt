/*
 * Wraps a back-arrow icon button as a composable function object, so a parent can pass it wherever
 * a `@Composable () -> Unit` slot is expected. Clicks go straight to the callback given at
 * construction, and the class keeps no state of its own.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec

/**
 * BackButtonContent
 *
 * Composable for back button UI content.
 * @param[onBackClick] back button click retriever from parent
 */
internal class BackButtonContent(private val onBackClick: () -> Unit) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Modifier order matters here. The background is applied before the end padding, so it
        // also covers the padding. The size is applied after the padding, so it fixes only the
        // inner content at 16dp.
        IconButton(
            icon = R.drawable.ic_arrow_back,
            modifier = Modifier
                .background(
                    color = ColorSpec.Background1
                )
                .padding(
                    end = 16.dp
                )
                .size(
                    size = 16.dp
                )
                .testTag(
                    tag = "backButton"
                ),
            accessibilityData = stringResource(id = R.string.accessibility_back_button),
            onClick = onBackClick
        )
    }
}
