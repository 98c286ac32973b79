/*
 * Jumps one page back without animation, waits 150 ms, then sets the shared focus flag for the
 * newly shown banner.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun focusPreviousBanner(
    pagerState: PagerState,
    isFocused: MutableState<Boolean>
) {
    pagerState.scrollToPage(pagerState.currentPage - 1)
    delay(150)
    isFocused.value = true
}
