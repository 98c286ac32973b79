package com.pelmebex.ui.foundation.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * **Support / error text** line under the field. A non-error message only shows when
 * [showNonErrors] admits it; blank messages show nothing. Error text is announced for
 * accessibility whenever the message changes.
 */
@Composable
internal fun SupportText(
    message: SupportingMessage?,
    enabled: Boolean,
    showNonErrors: Boolean,
) {
    // Null, blank, or non-error text with showNonErrors off returns before the effect, so hidden
    // text is never announced.
    val shown = message.takeIf {
        it != null && it.text.isNotBlank() && (it is SupportingMessage.Error || showNonErrors)
    } ?: return
    val view = LocalView.current
    // Keyed on the message, so recomposing with an equal message does not repeat the announcement;
    // only errors are read out.
    LaunchedEffect(message) {
        if (message is SupportingMessage.Error) view.announceForAccessibility(message.text)
    }
    // Disabled colour overrides even error colour.
    val color = if (enabled) shown.color() else content.disabled
    Text(
        text = shown.text,
        modifier = Modifier
            .padding(top = 4.dp)
            .padding(horizontal = 8.dp)
            .testTag(if (shown is SupportingMessage.Error) "errorText" else "supportText"),
        color = color,
        spec = TextSpec.Body.S,
    )
}
