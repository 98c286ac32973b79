/*
 * Keeps one shared composable that shows a description string as a full-width, centered title, cut
 * to two lines with an ellipsis when longer.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$DescriptionStepsSectionKt` {
    /**
     * Being a property of an object, this lambda is built once on first access, and every caller
     * gets that same instance.
     */
    internal val lambda_1: @Composable (String) -> Unit =
        { description: String ->
            Text(
                text = description,
                spec = TextSpec.Title.M,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
}
