/*
 * Wraps a verifiable field state in a base text field, turning on its validations when focus
 * leaves the field and writing autofilled values into its text state. Focus is tracked through one
 * interaction source that is also handed to the base field, and the focus callback compares that
 * tracked flag with the incoming focus state. A non-null error message replaces any supporting
 * message, and line limits are fixed to a single line.
 */
package com.pelmebex.ui.foundation.input.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelmebex.ui.modifiers.autofill
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A single-line text field that enables the state's validations once it loses focus.
 */
@Composable
fun OptionalTextField(
    state: VerifiableFieldState,
    label: String,
    supportingErrorMessage: String?,
    modifier: Modifier = Modifier,
    autofillTypes: List<AutofillType> = listOf(),
    imeAction: ImeAction = ImeAction.Next,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String? = null,
    supportingMessage: SupportingMessage? = null,
    brush: Brush = SolidColor(Color.Black),
    interactionSource: MutableInteractionSource? = null,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    keyboardActionHandler: KeyboardActionHandler? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    token: ColorToken<out ContentRole> = content.default,
    spec: TextSpec = TextSpec.Body.M,
    decoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    singleLine: Boolean = false,
    focusRequester: FocusRequester = FocusRequester()
) {
    // Without a caller-supplied source, one is remembered across recompositions so the focus flag
    // survives recomposition; the same instance is passed to NewBaseTextField below.
    val updatedInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val focused by updatedInteractionSource.collectIsFocusedAsState()
    val textFieldState = state.textFieldState

    // The callback treats focused as the state before this event, so only a change from focused to
    // unfocused counts; an unfocused event while focused is already false does nothing.
    val focusChanged = { focusState: FocusState ->
        if (focused && !focusState.isFocused) {
            // This runs on each focused-to-unfocused change, so a field the user never focuses
            // keeps its validations off.
            state.enableValidations()
        }
        Unit
    }

    // Autofilled values are only applied when they differ from the current text
    val onValueChange: (String) -> Unit = { incoming: String ->
        if (state.text != incoming) {
            // The cursor goes to the end so typing continues after the filled text; for example,
            // text "ab" with incoming "abc" is replaced and the cursor lands at index 3.
            state.textFieldState.setTextAndPlaceCursorAtEnd(incoming)
        }
    }

    // For example, supportingErrorMessage "Required" shows an Error message even if
    // supportingMessage is set; with null, supportingMessage is shown as given, possibly null.
    NewBaseTextField(
        label = label,
        state = textFieldState,
        modifier = modifier
            .onFocusChanged(focusChanged)
            .autofill(autofillTypes, onValueChange),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = placeholder,
        message = if (supportingErrorMessage != null) SupportingMessage.Error(supportingErrorMessage) else supportingMessage,
        cursorBrush = brush,
        interactionSource = updatedInteractionSource,
        inputTransformation = inputTransformation,
        outputTransformation = outputTransformation,
        keyboardOptions =
            KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
        onKeyboardAction = keyboardActionHandler,
        lineLimits = TextFieldLineLimits.SingleLine,
        colorToken = token,
        textSpec = spec,
        textDecoration = decoration,
        textAlign = textAlign,
        focusRequester = focusRequester,
    )
}
