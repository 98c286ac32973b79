/*
 * A password input that wraps BasicSecureTextField around a VerifiableFieldState, which holds the
 * text buffer and reports an error state. An error message takes priority over the help text, and
 * help text appears only while the field is focused. A trailing eye icon flips a local flag that
 * switches between masked and visible text. Losing focus switches on validations, and autofill
 * writes into the same text state. The preview functions render several preset configurations.
 */
package com.pelmebex.ui.foundation.input.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.autofill
import com.pelmebex.ui.preview.MangoPreview
import com.pelmebex.ui.preview.MangoShowkase
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Draws the field through MangoFieldDecorator and passes one interactionSource to both the text
 * field and the decorator, so the focus read here matches what the decorator sees.
 */
@Composable
fun PasswordTextField(
    label: String,
    error: String,
    state: VerifiableFieldState,
    modifier: Modifier = Modifier,
    autofillTypes: List<AutofillType> = listOf(AutofillType.Password),
    enabled: Boolean = true,
    helpMessage: String? = null,
    placeholder: String? = null,
    cursorBrush: Brush = SolidColor(Color.Black),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTransformation: InputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Next,
    ),
    keyboardActionHandler: KeyboardActionHandler? = null,
    color: ColorToken<ContentRole> = content.default,
    textSpec: TextSpec = TextSpec.Body.M,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    autoFocus: Boolean = false,
    obfuscated: Boolean = true,
    focusRequester: FocusRequester = FocusRequester(),
) {
    //----------------------- Text Styling -------------------------------

    val tokenColor: ColorToken<ContentRole> = if (enabled) {
        color
    } else {
        // When disabled, the disabled content token replaces the caller's color, and the text
        // style and decorator both use it.
        content.disabled
    }

    // A null error state means no error is shown; the other values are mapped to a message below.
    val errorState by state.collectErrorAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    var obfuscationEnabled by remember { mutableStateOf(obfuscated) }

    // For example, helpMessage "Help message" gives Help("Help message") while focused and null
    // once focus leaves.
    val supportingMessage: SupportingMessage? = helpMessage?.takeIf { isFocused }?.let {
        SupportingMessage.Help(it)
    }

    val textStyle: TextStyle = textSpec.resolveValue().copy(
        color = tokenColor.value,
        textDecoration = textDecoration,
        textAlign = textAlign,
    )

    //----------------------- Error styling ------------------------------

    // If message is not null, we show it always, otherwise, we show only the help
    val errorMessage: SupportingMessage.Error? = when (errorState) {
        null -> null
        // An empty field shows the built-in missing-password string and ignores the caller's error
        // text.
        ErrorState.Empty -> stringResource(R.string.form_password_missing_text)
        // Format and server errors both show the caller's error string, so the two cases look the
        // same.
        ErrorState.InvalidFormat, ErrorState.ServerError -> error
    }?.let {
        SupportingMessage.Error(it)
    }


    // For example, an Empty error while focused with help text shows the missing-password message,
    // not the help.
    val message: SupportingMessage? = errorMessage ?: supportingMessage

    //----------------------- Auto Focus -------------------------------
    if (autoFocus) {
        // Keyed on Unit, this requests focus once each time the field enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // The icon shows the state the text is in now: eye-off while masked with reveal-last-typed,
    // eye-on while the text is visible.
    val (obfuscationMode, obfuscationResource) =
        if (obfuscationEnabled) TextObfuscationMode.RevealLastTyped to R.drawable.ic_eye_off_outline else TextObfuscationMode.Visible to R.drawable.ic_eye_on_outline

    BasicSecureTextField(
        state = state.textFieldState,
        enabled = enabled,
        inputTransformation = inputTransformation,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = keyboardActionHandler,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        textObfuscationMode = obfuscationMode,
        textStyle = textStyle,
        decorator = MangoFieldDecorator(
            state = state.textFieldState,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            message = message,
            colorToken = tokenColor,
            interactionSource = interactionSource,
            trailing = {
                if ((isFocused || state.text.isNotEmpty())) {
                    // The toggle appears only when it is useful: while focused or when there is
                    // text to reveal.
                    Icon(
                        id = obfuscationResource,
                        modifier = Modifier.clickable(role = Role.Switch) {
                            // Role.Switch tells accessibility services that the icon is an on/off
                            // control.
                            obfuscationEnabled = !obfuscationEnabled
                        },
                    )
                }
            },
        ),
        modifier = modifier.focusRequester(focusRequester)
            .onFocusChanged {
                // isFocused is the value from the last composition, so this fires only on the move
                // from focused to unfocused, and validation starts after the first blur.
                if (isFocused && !it.isFocused) {
                    state.enableValidations()
                }
            }
            .autofill(autofillTypes) { newValue ->
                if (state.text != newValue) {
                    // Writing only when the text differs keeps an identical autofill value from
                    // moving the cursor to the end.
                    state.textFieldState.setTextAndPlaceCursorAtEnd(newValue)
                }
            },
    )
}

/**
 * Stacks five variants: masked with text, visible with help, empty with help and placeholder,
 * empty plain, and disabled.
 */
@MangoPreview(backgroundColor = 0xFFFFFFFF)
@Composable
fun PasswordTextFieldPreview(
    modifier: Modifier = Modifier
) = Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {
    PasswordTextField(
        label = "Password",
        state = VerifiableFieldState("1234", previewValidator),
        error = "Invalid format",
    )

    // This variant starts with the text visible and shows help text once focused.
    PasswordTextField(
        label = "Password",
        state = VerifiableFieldState("1234", previewValidator),
        error = "Invalid format",
        obfuscated = false,
        helpMessage = "Help message"
    )

    PasswordTextField(
        label = "Label",
        state = VerifiableFieldState("", previewValidator),
        error = "Invalid format",
        helpMessage = "Help message",
        placeholder = "someone@mail.example"
    )

    PasswordTextField(
        label = "Label",
        state = VerifiableFieldState("", previewValidator),
        error = "Invalid format",
    )

    // A disabled field with text, showing the disabled color token.
    PasswordTextField(
        enabled = false,
        label = "Label",
        state = VerifiableFieldState("1234", previewValidator),
        error = "Invalid format",
    )
}

@MangoShowkase
@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
fun PasswordTextFieldShowkase(
    modifier: Modifier = Modifier
) {
    // The state is remembered so that typed text survives when the switches recompose the field.
    val state = remember { VerifiableFieldState("1234", previewValidator) }

    // The outer switch's value sets enabled, and the inner switch adds or removes the placeholder.
    SwitchableComponent {
        SwitchableComponent(
            enableText = "Show placeholder",
            disableText = "Hide placeholder"
        ) { placeholderEnabled ->
            PasswordTextField(
                enabled = it,
                label = "Label",
                state = state,
                error = "Invalid format",
                placeholder = if (placeholderEnabled) "Sample1234" else null,
            )
        }
    }
}
