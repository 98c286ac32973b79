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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelmebex.ui.R
import com.pelmebex.ui.modifiers.autofill
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The email text field is a **specialization** of the [NewBaseTextField], a generalized
 * text input field with minimal defaults, by specifying the required properties for an email
 * and adding logic for validation.
 *
 * To ease up handling, there is a class [VerifiableFieldState] which sums up the text state,
 * available errors and a function to enable the validations.
 *
 * In addition, the email text field automatically pushes its validation errors to a supporting message,
 * so the caller doesn't have to deal with this.
 */
@Composable
internal fun EmailTextField(

    /** State of the text and error state which validations enabled/disabled etc. */
    state: VerifiableFieldState,
    /** A modifier for the whole text field. */
    modifier: Modifier = Modifier,
    /** The autofill types for the field. */
    autofillTypes: List<AutofillType> = listOf(AutofillType.Username, AutofillType.EmailAddress),
    /** The "enter" key behavior. Either have a "Next" button for next field, or "Done" to trigger submit */
    imeAction: ImeAction = ImeAction.Next,
    /** If the field is enabled. */
    enabled: Boolean = true,
    /** If the field is read only. */
    readOnly: Boolean = false,
    /** An optional placeholder inside the empty field */
    placeholder: String? = null,
    /** An optional supporting message below the field with info, warning or error styling. */
    message: SupportingMessage? = null,
    /** The brush used to colorize the cursor. */
    cursorBrush: Brush = SolidColor(Color.Black),
    /** The custom interaction source. */
    interactionSource: MutableInteractionSource? = null,
    /** A custom input transform to react on text input. */
    inputTransformation: InputTransformation? = null,
    /** A custom output transform to manipulate the text before the user sees it. */
    outputTransformation: OutputTransformation? = null,
    /** An optional custom handler for input actions ([imeAction]). */
    keyboardActionHandler: KeyboardActionHandler? = null,
    /** The color used for the text. */
    token: ColorToken<ContentRole> = content.default,
    /** The text style applied on the input content. */
    textSpec: TextSpec = TextSpec.Body.M,
    /** A decoration to be applied to the text. */
    textDecoration: TextDecoration? = null,
    /** The alignment of the text inside its own box. */
    textAlign: TextAlign = TextAlign.Unspecified,
    /** Whether the field should be auto corrected or not. */
    autoCorrect: Boolean = false,
    /** FocusRequester to access the focus associated with the text field */
    focusRequester: FocusRequester = FocusRequester(),
) {

    // The same source is passed to NewBaseTextField below, so isFocused follows this field's own
    // focus. The fallback is remembered so it survives recomposition.
    val actualInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused = actualInteractionSource.collectIsFocusedAsState()

    // A null error yields no error message, so the caller's message is shown unchanged.
    val collectedError = state.collectErrorAsState().value
    // This when covers every ErrorState with no else branch, so adding a new case fails to compile
    // until it gets a message here. ServerError deliberately shows the same text as InvalidFormat.
    val errorMessage: String? = when (collectedError) {
        null -> null
        ErrorState.Empty -> stringResource(R.string.form_email_missing_text)
        ErrorState.InvalidFormat, ErrorState.ServerError -> stringResource(R.string.form_email_format_errormessage)
    }

    // Error takes precedence over general message, else use a general message if present
    val finalMessage: SupportingMessage? = errorMessage?.let {
        SupportingMessage.Error(it)
    } ?: message

    // The label always comes from resources, and callers have no parameter to replace it.
    val label = stringResource(R.string.form_email_label_text)

    // Only imeAction comes from the caller. The email keyboard type is always applied and cannot
    // be overridden.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = imeAction,
        autoCorrectEnabled = autoCorrect,
    )

    // Enables the validations once the text field loses the focus it had
    val validationModifier = modifier.onFocusChanged { focusState ->
        if (isFocused.value && !focusState.isFocused) {
            // This fires only on a focused-to-unfocused change. The first onFocusChanged call,
            // made while the field is still unfocused, leaves validation off, so an untouched
            // field shows no error.
            state.enableValidations()
        }
    }

    // Add the autofill support modifier, writing autofilled values into the text state
    val autofillModifier = validationModifier.autofill(autofillTypes) { autofillValue ->
        if (state.text != autofillValue) state.textFieldState.setTextAndPlaceCursorAtEnd(autofillValue)
    }

    // The field is forced to a single line, so a newline key or pasted line break cannot produce a
    // multi-line email.
    NewBaseTextField(
        label = label,
        state = state.textFieldState,
        modifier = autofillModifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = placeholder,
        message = finalMessage,
        cursorBrush = cursorBrush,
        interactionSource = actualInteractionSource,
        inputTransformation = inputTransformation,
        outputTransformation = outputTransformation,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = keyboardActionHandler,
        lineLimits = TextFieldLineLimits.SingleLine,
        colorToken = token,
        textSpec = textSpec,
        textDecoration = textDecoration,
        textAlign = textAlign,
        focusRequester = focusRequester,
    )
}
