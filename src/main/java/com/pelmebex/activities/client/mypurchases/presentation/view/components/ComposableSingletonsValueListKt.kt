/*
 * Keeps one shared composable lambda, lambda_1, that hands a title and value to ValueListItem at
 * full width; being a var, reassigning it changes it for every reader.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lint function-naming checks are silenced for every member of this object.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletonsValueListKt {
    // Renders a single full-width title/value row.
    internal var lambda_1: @Composable (String, String) -> Unit =
        { title: String, value: String ->
            ValueListItem(title, value, Modifier.fillMaxWidth())
        }
}
