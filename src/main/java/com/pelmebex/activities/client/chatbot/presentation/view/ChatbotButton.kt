/*
 * Shows a rounded chat button that, when clicked, logs a screen view named "chatbot" and asks the
 * view model to open the chatbot through the given navigator. ChatbotButton builds that click
 * handler from analytics and the view model and passes it to ChatbotButtonContent.
 * ChatbotButtonContent holds only the label's visibility state. The preview renders the content
 * with a no-op click.
 */
package com.pelmebex.activities.client.chatbot.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotButtonVM
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.SizeValues
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.coroutines.delay

@Composable
internal fun ChatbotButton(
    oldNavigator: MangoNavigator,
    modifier: Modifier = Modifier,
    vm: ChatbotButtonVM = hiltViewModel()
) {
    val analyticsHelper = LocalMangoAnalytics.current
    // The lambda is rebuilt only when the analytics helper, view model or navigator instance
    // changes, so recompositions reuse the same onClick; logging always runs before the open
    // request.
    val onClick: () -> Unit = remember(analyticsHelper, vm, oldNavigator) {
        {
            analyticsHelper.logScreenView("chatbot")
            vm.onOpenChatbot(oldNavigator)
        }
    }

    ChatbotButtonContent(onClick = onClick, modifier = modifier)
}

@Composable
private fun ChatbotButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember keeps this across recompositions only, so a button that leaves and re-enters
    // composition replays the label animation.
    var textVisibility by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition: the label stays hidden for 1s,
    // shows for 4s, then stays hidden; leaving composition cancels the coroutine.
    LaunchedEffect(Unit) {
        delay(1000L)
        textVisibility = true
        delay(4000L)
        textVisibility = false
    }

    Button(
        onClick = onClick,
        modifier =
            modifier
                .clip(RoundedCornerShape(32.dp))
                .border(1.dp, border.subtle, RoundedCornerShape(32.dp))
                .background(background.surface),
        content = {
            Icon(R.drawable.ic_chat_outline)
            AnimatedVisibility(
                visible = textVisibility
            ) {
                // The label enters and leaves with AnimatedVisibility's default transition, while
                // the icon stays visible throughout.
                Text(
                    text = stringResource(R.string.chat_general_animation_title),
                    style = TextSpec.Body.M
                )
            }
        },
        contentPadding = PaddingValues(8.dp),
        sizeValues = SizeValues(24.dp, 24.dp)
    )
}

@Composable
private fun ChatbotButtonPreview() {
    // Calling the content directly lets the preview render without Hilt, a view model or a
    // navigator.
    ChatbotButtonContent(onClick = {})
}
