package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.pager.PagerState

/**
 * Jumps the pager back to [initialPage] without animation.
 */
suspend fun scrollToInitialPage(pagerState: PagerState, initialPage: Int) {
    // Suspends until the jump is done, so callers must run it in a coroutine.
    pagerState.scrollToPage(initialPage)
}
