/*
 * Shows a modal welcome alert that the user cannot dismiss and, after a fixed delay, hands control
 * back through a callback.
 */
package com.pelmebex.activities.client.account.login.presentation.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.coroutines.delay

/**
 * Welcome alert shown after a successful login: an icon and a message that stay on screen for
 * showingTime milliseconds, after which callback runs (the alert does not close itself).
 */
@Composable
fun LoginSuccessAlert(
    message: String,
    @DrawableRes resId: Int,
    showingTime: Long,
    callback: () -> Unit,
) {
    // rememberUpdatedState lets the timer call the latest callback, even if the caller passes a
    // new lambda during the delay, without restarting it.
    val onFinished by rememberUpdatedState(callback)
    // Keyed on Unit, the timer starts once when the alert enters composition. If the alert leaves
    // composition first, the coroutine is cancelled and the callback never runs. With showingTime
    // 2000, the callback runs about two seconds after the alert appears.
    LaunchedEffect(Unit) {
        delay(showingTime)
        onFinished()
    }
    // The empty handler makes back presses and outside taps do nothing.
    Dialog(onDismissRequest = {}) {
        Surface {
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .testTag("loginSuccessAlert"),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(id = resId)
                Text(text = message, textSpec = TextSpec.Body.M, textAlign = TextAlign.Center)
            }
        }
    }
}
