package com.pelmebex.ui.foundation.input.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Decoration of the Mango text fields: a bordered box holding the label, the placeholder, the
 * typed text and optional leading/trailing content, with the supporting message under it.
 *
 * The label sits inside the empty, unfocused field; once the field is focused or holds text it
 * moves up as an upper-case caption. The placeholder shows only in a focused, empty field. The
 * caption takes [colorToken] (the caller passes the disabled colour for a disabled field). The
 * border turns to the error colour for any [SupportingMessage.Error] (an empty one only marks the
 * field) and to the disabled colour when the field is disabled.
 */
fun MangoFieldDecorator(
    enabled: Boolean,
    label: String,
    state: TextFieldState,
    placeholder: String? = null,
    message: SupportingMessage? = null,
    colorToken: ColorToken<out ContentRole>,
    interactionSource: MutableInteractionSource,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
): TextFieldDecorator = TextFieldDecorator { innerTextField ->
    val focused by interactionSource.collectIsFocusedAsState()
    val empty = state.text.isEmpty()
    val borderToken = when {
        !enabled -> border.disabled
        message is SupportingMessage.Error -> semantic.error
        focused -> border.accent
        else -> border.strong
    }
    val borderColor by animateColorAsState(borderToken.value, label = "FieldBorder")

    Column {
        Row(
            modifier = Modifier
                .border(width = 0.5.dp, color = borderColor)
                .heightIn(min = 44.dp * LocalDensity.current.fontScale)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.invoke()
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
            ) {
                AnimatedVisibility(
                    visible = focused || !empty,
                    enter = slideInVertically { it } + fadeIn(),
                    exit = slideOutVertically { it } + fadeOut(),
                ) {
                    Text(
                        text = label.uppercase(),
                        modifier = Modifier.testTag("topLabel"),
                        color = colorToken,
                        spec = TextSpec.Uppercase.S,
                        maxLines = 1,
                    )
                }
                Box(contentAlignment = Alignment.CenterStart) {
                    if (empty) {
                        val hint = if (focused) placeholder else label
                        if (hint != null) {
                            Text(
                                text = hint,
                                modifier = Modifier.testTag(if (focused) "placeholderText" else "labelText"),
                                color = if (enabled) content.subtle else content.disabled,
                                spec = TextSpec.Body.M,
                                maxLines = 1,
                            )
                        }
                    }
                    innerTextField()
                }
            }
            trailing?.invoke()
        }
        SupportText(message = message, enabled = enabled, showNonErrors = true)
    }
}
