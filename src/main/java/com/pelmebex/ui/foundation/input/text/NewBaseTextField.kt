/*
 * Wraps Compose's state-based BasicTextField into a labelled field with themed text style,
 * optional one-time focus request and a MangoFieldDecorator that receives the same label, state,
 * message, color and interaction source as the field. The caller owns the TextFieldState, and all
 * edits flow through it; textAsFlow exposes that state's text as a Flow. BasicTextFieldShowkase
 * nests three SwitchableComponent toggles around one shared state to exercise the enabled, message
 * and placeholder variants.
 */
package com.pelmebex.ui.foundation.input.text

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.coroutines.flow.Flow

/**
 * snapshotFlow re-reads text whenever the snapshot state changes and emits the current value
 * first, skipping values equal to the previous emission.
 */
@OptIn(ExperimentalFoundationApi::class)
fun TextFieldState.textAsFlow(): Flow<CharSequence> = snapshotFlow { text }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewBaseTextField(
    label: String,
    state: TextFieldState,
    modifier: Modifier = Modifier,

    // BasicTextFieldParams
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    message: SupportingMessage? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,

    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,

    // TextStyleParams
    colorToken: ColorToken<out ContentRole> = content.default,
    textSpec: TextSpec = TextSpec.Body.M,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,

    // Need Focus
    requestFocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),

    // Trailing
    trailing: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // A disabled field ignores the caller's colorToken, and the chosen color feeds both the text
    // style and the decorator so they always match.
    val color = if (enabled) colorToken else content.disabled
    // The spec's resolved style keeps its font settings, while color, decoration and alignment
    // always come from this call; a null textDecoration clears any decoration the spec had.
    val resolvedStyle = textSpec
        .resolveValue()
        .copy(
            color = color.value,
            textDecoration = textDecoration,
            textAlign = textAlign,
        )

    // LaunchedEffect(Unit) runs once per entry into composition, after the focusRequester modifier
    // is attached; flipping requestFocus from false to true later enters the effect then and
    // requests focus once.
    if (requestFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // The requester is chained after the caller's modifier so a caller-supplied FocusRequester
    // targets this field.
    val focusModifier = modifier.focusRequester(focusRequester)

    // Passing the same interactionSource here and to BasicTextField lets the decorator observe the
    // field's focus and press interactions.
    val fieldDecorator: TextFieldDecorator = MangoFieldDecorator(
        enabled = enabled,
        label = label,
        state = state,
        placeholder = placeholder,
        message = message,
        colorToken = color,
        interactionSource = interactionSource,
        leading = leadingIcon,
        trailing = trailing,
    )

    // inputTransformation alters edits before they are stored in state, while outputTransformation
    // changes only what is displayed, leaving state.text untouched.
    BasicTextField(
        // Core State
        state = state,

        // Root Modifier
        modifier = focusModifier,

        // --- Interaction ---
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,

        // --- Appearance & Decorator ---
        textStyle = resolvedStyle,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        lineLimits = lineLimits,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        outputTransformation = outputTransformation,
        decorator = fieldDecorator,
    )
}


/**
 * Preview showcase; each SwitchableComponent passes a Boolean into its content lambda.
 */
@Composable
fun BasicTextFieldShowkase(
    modifier: Modifier = Modifier,
) {
    // The state is created outside the toggles so typed text is kept when any switch changes.
    val state = rememberTextFieldState()
    SwitchableComponent { fieldEnabled ->
        SwitchableComponent(
            enableText = "Show Error message",
            disableText = "Show Help message",
        ) { showError ->
            SwitchableComponent(
                enableText = "Show placeholder",
                disableText = "Hide placeholder",
            ) { showPlaceholder ->
                NewBaseTextField(
                    label = "Label",
                    state = state,
                    enabled = fieldEnabled,
                    placeholder = if (showPlaceholder) "Placeholder" else null,
                    message = if (showError) {
                        // The message is never null here: showError picks Error, otherwise Help.
                        SupportingMessage.Error("Error message")
                    } else SupportingMessage.Help("Help message"),

                )
            }
        }
    }
}
