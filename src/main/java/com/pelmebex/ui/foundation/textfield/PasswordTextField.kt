/*
 * A password input built on AutofillTextField that hides its text by default and shows a trailing
 * eye icon the user taps to reveal or hide it. A single remembered flag drives both the icon and
 * the visual transformation, and tapping the icon flips that flag, which recomposes the field.
 * Every other setting passes straight through to AutofillTextField. passwordOptions is a separate
 * helper that builds KeyboardOptions for the keyboardOptions parameter, which otherwise defaults
 * to KeyboardOptions.Default.
 */
package com.pelmebex.ui.foundation.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Pairs the password keyboard type with the caller's IME action, for example ImeAction.Done on the
 * last field of a form or ImeAction.Next before another field.
 */
fun passwordOptions(imeAction: ImeAction) = KeyboardOptions(
    keyboardType = KeyboardType.Password,
    imeAction = imeAction,
)

/**
 * Only trailingComponent and visualTransformation are set here; autofillTypes defaults to the
 * password type so autofill can offer saved passwords.
 */
@Composable
fun PasswordTextField(
    topLabel: String,
    label: String,
    modifier: Modifier = Modifier,
    autofillTypes: List<AutofillType> = listOf(AutofillType.Password),
    testTag: String = "textField",
    text: String = "",
    helpMessage: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    error: String? = null,
    onValueChange: (String) -> Unit = {},
    triggerValidator: () -> Unit = {},
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    color: ColorToken<ContentRole> = MangoTheme.content.default,
    typography: TextSpec = TextSpec.Body.M.Light,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    autofocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
) {
    // Remembered, so the choice survives recomposition; it starts hidden and is private to this
    // field, so callers can neither read nor set it.
    var passwordVisible by remember { mutableStateOf(false) }

    // Icon and transformation are picked together from one flag so they cannot disagree; the
    // transformation changes only what is drawn, so onValueChange still receives the real
    // characters.
    val (iconResource, visualTransformation) = if (passwordVisible)
        Pair(R.drawable.ic_eye_on_outline, VisualTransformation.None)
    else
        Pair(R.drawable.ic_eye_off_outline, PasswordVisualTransformation())

    // The icon's click handler writes passwordVisible, which recomposes this function and
    // re-selects the pair above.
    AutofillTextField(
        topLabel = topLabel,
        label = label,
        autofillTypes = autofillTypes,
        modifier = modifier,
        testTag = testTag,
        text = text,
        placeholder = placeholder,
        error = error,
        helpMessage = helpMessage,
        enabled = enabled,
        onValueChange = onValueChange,
        triggerValidator = triggerValidator,
        trailingComponent = {
            Icon(
                iconResource,
                modifier = Modifier.clickable { passwordVisible = !passwordVisible },
            )
        },
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        singleLine = singleLine,
        maxLines = maxLines,
        color = color,
        typography = typography,
        textDecoration = textDecoration,
        textAlign = textAlign,
        autofocus = autofocus,
        focusRequester = focusRequester,
    )
}
