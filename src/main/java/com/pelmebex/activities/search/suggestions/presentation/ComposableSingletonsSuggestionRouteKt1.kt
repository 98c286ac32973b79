package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.pelmebex.ui.foundation.loaders.DeprecatedCircularProgressIndicator

/**
 * Shared composable lambdas used by the suggestion route.
 */
internal object ComposableSingletonsSuggestionRouteKt {

    /**
     * Loading placeholder shown while a suggestion image is loading.
     */
    @JvmField
    var `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            DeprecatedCircularProgressIndicator()
        }
}
