/*
 * Shows an order banner that slides in and out along the vertical axis, driven by the floating
 * visibility in an optional state. Once the inner banner reports that its animation has finished,
 * a coroutine in this composition's scope waits and then calls onView.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.pelmebex.activities.search.menu.presentation.manager.FloatingVisibility
import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FloatingOrderBanner(
    modifier: Modifier = Modifier,
    state: OrderBannerState?,
    onView: () -> Unit,
    onClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // A null state gives a null visibility, which passes this check, so AnimatedVisibility stays
    // composed but hidden; only INVISIBLE removes it outright, with no exit animation.
    if (state?.floatingVisibility != FloatingVisibility.INVISIBLE) {
        // The lambdas return the full content height, so the banner moves by exactly its own
        // height when entering and leaving.
        AnimatedVisibility(
            visible = state?.floatingVisibility == FloatingVisibility.VISIBLE,
            modifier = modifier,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            state?.let {
                OrderBanner(
                    state = it,
                    onClick = onClick,
                    onFinishAnimation = {
                        // Report the banner as viewed once it has been shown for a while
                        coroutineScope.launch {
                            // The scope is cancelled when this composable leaves composition, so
                            // onView is skipped if the banner goes away within 5000 ms; each
                            // finished animation starts another wait.
                            delay(5000L)
                            onView()
                        }
                    }
                )
            }
        }
    }
}
