/*
 * Jumps the media pager to the given page without animation, suspending the caller until the jump
 * is done.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollMediaPage(mediaPagerState: PagerState, newPage: Int) {
    mediaPagerState.scrollToPage(newPage)
}
