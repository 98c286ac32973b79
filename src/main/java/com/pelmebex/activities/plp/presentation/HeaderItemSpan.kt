package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes the header take the full width of the grid line
internal object HeaderItemSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan follows the current column count, so the header fills any column mode.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
