package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the banner take the full width of the grid line
internal object BannerItemSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan follows the current column count, so the banner fills any column mode.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)
}
