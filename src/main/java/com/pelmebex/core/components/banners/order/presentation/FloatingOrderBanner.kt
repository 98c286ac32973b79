/*
 * Shows an order banner that slides up from below while the state's floating visibility is
 * VISIBLE, and reports a view only after it has stayed on screen for five seconds. Each impression
 * starts a delayed job kept in remembered state. A visibility change away from VISIBLE cancels
 * that job, so a banner hidden early never triggers onView.
 */
package com.pelmebex.core.components.banners.order.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.pelmebex.core.components.banners.order.manager.FloatingVisibility
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FloatingOrderBanner(
    modifier: Modifier = Modifier,
    state: OrderBannerState?,
    onView: () -> Unit,
    onClick: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val viewJob = remember { mutableStateOf<Job?>(null) }
    // Keyed on visibility, so this runs on every change and drops a pending view report once the
    // banner stops being VISIBLE.
    LaunchedEffect(state?.floatingVisibility) {
        if (state?.floatingVisibility != FloatingVisibility.VISIBLE) viewJob.value?.cancel()
    }

    // INVISIBLE removes the banner at once, with no exit animation. A null state or any other
    // value goes through AnimatedVisibility and slides out.
    if (state?.floatingVisibility == FloatingVisibility.INVISIBLE) return
    val isVisible = state?.floatingVisibility == FloatingVisibility.VISIBLE

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        // A null state makes isVisible false, so this can only hit while the exit animation is
        // still composing content.
        if (state == null) return@AnimatedVisibility
        OrderBanner(state = state, onImpression = {
            // Report the view only after the banner has been shown for a while
            viewJob.value?.cancel()
            viewJob.value = coroutineScope.launch {
                // Each new impression cancels and restarts this five-second wait, so repeated
                // impressions postpone onView.
                delay(5000)
                onView()
            }
        }, onClick = onClick)
    }
}
