/*
 * Keeps composable lambdas as single shared instances, so callers reuse the same object instead of
 * allocating a new lambda on every recomposition.
 */
package com.pelmebex.activities.onboarding.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Static composable lambdas used by the cookies bottom sheet.
internal object ComposableSingletonsCokkiesBottomSheetKt {
    /**
     * Lazy list item content that draws CokkiesOptions at full width, with true as its second
     * argument.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        CokkiesOptions(Modifier.fillMaxWidth(), true)
    }

    /**
     * Empty composable slot.
     */
    internal val lambda_2: @Composable () -> Unit = {}
}
