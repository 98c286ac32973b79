/*
 * Fades a pager page: alpha is 1 minus the absolute page offset clamped to 0..1, so offset 0 is
 * opaque, -0.4 gives 0.6, and 1 or beyond is transparent.
 */
package com.pelmebex.activities.search.newmenu.presentation.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.util.lerp

import com.pelmebex.activities.search.menu.presentation.components.offsetForPage

import kotlin.math.abs

fun Modifier.pageFade(pagerState: PagerState, page: Int): Modifier = this.alpha(
    lerp(
        start = 0f,
        stop = 1f,
        fraction = 1f - abs(pagerState.offsetForPage(page)).coerceIn(0f, 1f)
    )
)
