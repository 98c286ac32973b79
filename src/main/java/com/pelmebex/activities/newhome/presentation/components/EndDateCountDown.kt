/*
 * Shows a one-line countdown to endDate only while less than `days` days remain, and calls
 * onEndDateReached once the time is up. The remaining time is kept as composable state. A derived
 * flag decides whether the text is visible. A coroutine keyed on endDate refreshes that state once
 * a second, and formatDate turns the milliseconds into a localized string.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@Composable
fun EndDateCountdown(endDate: Date, days: Int, onEndDateReached: () -> Unit = {}) {
    // Holds the remaining milliseconds wrapped in a Date, taken once at first composition; after
    // that only the loop below updates it.
    var timeLeft by remember { mutableStateOf(Date(endDate.time - System.currentTimeMillis())) }
    val showEndDate by remember {
        // Example: with days = 3 the text appears once fewer than 259,200,000 ms remain, and it
        // hides at zero or below.
        derivedStateOf { timeLeft.time < TimeUnit.DAYS.toMillis(days.toLong()) && timeLeft.time > 0 }
    }
    // Keyed on endDate, so writes to timeLeft below do not restart this effect.
    LaunchedEffect(key1 = endDate) {
        // Refreshes the remaining time every second while the countdown is shown
        if (showEndDate) {
            while (true) {
                delay(timeMillis = 1000L)
                timeLeft = Date(endDate.time - System.currentTimeMillis())
                // Leaves the loop as soon as the remaining time falls to zero or below, because
                // that clears showEndDate.
                if (!showEndDate) break
            }
        }
        // Also reached when the countdown was never shown at start; in that case the callback
        // fires only if endDate has already passed.
        if (timeLeft.time <= 0) {
            onEndDateReached()
        }
    }

    if (showEndDate) {
        Text(
            text = formatHtml(formatDate(timeLeft.time)).text,
            modifier = Modifier.padding(top = 8.dp),
            textSpec = TextSpec.Body.S.Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Has to be composable because stringResource reads resources from the composition.
 */
@Composable
private fun formatDate(milliseconds: Long): String {
    val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
    // Each unit subtracts the whole larger units already counted; for example, 90,061,000 ms gives
    // 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and 90061 − 90060 = 1 second.
    val hours = TimeUnit.MILLISECONDS.toHours(milliseconds) - TimeUnit.DAYS.toHours(days)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
        TimeUnit.MILLISECONDS.toHours(milliseconds)
    )
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(milliseconds)
    )
    return stringResource(R.string.countdown_promo_text, days, hours, minutes, seconds)
}
