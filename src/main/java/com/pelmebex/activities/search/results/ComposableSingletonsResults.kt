/*
 * Defines two stored composable lambdas: lambda2 draws a Surface in the Background1 color and
 * hands it lambda1 as content, which shows the fixed text RESULTS centered in a box filling the
 * available space.
 */
package com.pelmebex.activities.search.results

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelmebex.core.ui.components.Surface
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec

val lambda1: @Composable (() -> Unit) =
    @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "RESULTS",
                    textSpec = TextSpec.Title.L,
                )
            },
        )
    }

val lambda2: @Composable ((PaddingValues) -> Unit) =
    @Composable { innerPadding: PaddingValues ->
        Surface(
            colorSpec = ColorSpec.Background1,
            content = lambda1,
        )
    }
