package com.pelmebex.ui.foundation.textfield

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A composable function that displays a text field whose label, top label, help message and
 * placeholder are given as string resources.
 * The resources are resolved and passed on to the string based [TextField].
 *
 * @param label the string resource ID for the label of the text field.
 * @param modifier the modifier to be applied to the outer container, if any.
 * @param testTag a tag used for testing the text field in automated tests.
 * @param topLabel the string resource ID for the top label of the text field. Defaults to [label].
 * @param text the text to be displayed in the text field.
 * @param helpMessage the string resource ID for the help message of the text field.
 * @param placeholder the string resource ID for the placeholder of the text field.
 * @param enabled the enabled state of the text field.
 * @param error the error message to be displayed. Null means no error.
 * @param onValueChange callback to be invoked when the value of the text field changes.
 * @param triggerValidator callback to be invoked to trigger the validation of the text field.
 * @param leadingComponent the composable function to be displayed at the start of the text field.
 * @param trailingComponent the composable function to be displayed at the end of the text field.
 * @param readOnly the read-only state of the text field.
 * @param keyboardOptions the keyboard options for the input.
 * @param keyboardActions the keyboard actions for the input.
 * @param visualTransformation the visual transformation to be applied to the input.
 * @param singleLine whether the text field is a single line.
 * @param maxLines the maximum number of lines for the text field.
 * @param color the color token for the text field.
 * @param typography the text spec for the text field.
 * @param textDecoration the text decoration for the text field.
 * @param textAlign the text alignment for the text field.
 * @param autofocus whether the text field should automatically gain focus when it's displayed.
 * @param focusRequester the focus requester for the text field.
 */
@Composable
public fun TextField(
  @StringRes label: Int,
  modifier: Modifier = Modifier,
  testTag: String = "textField",
  @StringRes topLabel: Int = label,
  text: String = "",
  @StringRes helpMessage: Int? = null,
  @StringRes placeholder: Int? = null,
  enabled: Boolean = true,
  error: String? = null,
  onValueChange: (String) -> Unit = {},
  triggerValidator: () -> Unit = {},
  leadingComponent: (@Composable () -> Unit)? = null,
  trailingComponent: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  singleLine: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  color: ColorToken<out ContentRole> = content.default,
  typography: TextSpec = TextSpec.Body.M.Light,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign = TextAlign.Unspecified,
  autofocus: Boolean = false,
  focusRequester: FocusRequester = FocusRequester(),
) {
  // topLabel defaults to label, so when it is not given the same resource is read twice and both
  // texts are equal. stringResource can only be called during composition, which is why the
  // resources are resolved here and not earlier.
  val topLabelText = stringResource(id = topLabel)
  val labelText = stringResource(id = label)
  // A null ID stays null instead of being looked up, so the String overload receives no
  // placeholder or help message at all, rather than an empty string.
  val placeholderText = placeholder?.let { stringResource(id = it) }
  val helpMessageText = helpMessage?.let { stringResource(id = it) }

  // labelText is a String, so this call resolves to the String overload rather than back into this
  // one. topLabelTypography is not passed, so callers of the resource overload always get that
  // overload's default, TextSpec.Uppercase.S. All arguments are named because the two overloads
  // list error and onValueChange in a different order.
  TextField(
    label = labelText,
    modifier = modifier,
    testTag = testTag,
    topLabel = topLabelText,
    text = text,
    placeholder = placeholderText,
    helpMessage = helpMessageText,
    enabled = enabled,
    onValueChange = onValueChange,
    error = error,
    triggerValidator = triggerValidator,
    leadingComponent = leadingComponent,
    trailingComponent = trailingComponent,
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

/**
 * A composable function that displays a text field built on [BaseTextField].
 *
 * @param label the label of the text field.
 * @param modifier the modifier to be applied to the outer container, if any.
 * @param testTag a tag used for testing the text field in automated tests.
 * @param topLabel the top label of the text field. Defaults to [label].
 * @param text the text to be displayed in the text field.
 * @param helpMessage the string shown below the text field.
 * @param placeholder the string shown inside the text field if it is empty.
 * @param enabled the enabled state of the text field.
 * @param onValueChange callback to be invoked when the value of the text field changes.
 * @param error the error message to be displayed. Null means no error.
 * @param triggerValidator callback to be invoked to trigger the validation of the text field.
 * @param leadingComponent the composable function to be displayed at the start of the text field.
 * @param trailingComponent the composable function to be displayed at the end of the text field.
 * @param readOnly the read-only state of the text field.
 * @param keyboardOptions the keyboard options for the input.
 * @param keyboardActions the keyboard actions for the input.
 * @param visualTransformation the visual transformation to be applied to the input.
 * @param singleLine whether the text field is a single line.
 * @param maxLines the maximum number of lines for the text field.
 * @param color the color token for the text field.
 * @param typography the text spec for the text field.
 * @param topLabelTypography the text spec for the top label of the text field.
 * @param textDecoration the text decoration for the text field.
 * @param textAlign the text alignment for the text field.
 * @param autofocus whether the text field should automatically gain focus when it's displayed.
 * @param focusRequester the focus requester for the text field.
 */
@Composable
public fun TextField(
  label: String,
  modifier: Modifier = Modifier,
  testTag: String = "textField",
  topLabel: String = label,
  text: String = "",
  helpMessage: String? = null,
  placeholder: String? = null,
  enabled: Boolean = true,
  onValueChange: (String) -> Unit = {},
  error: String? = null,
  triggerValidator: () -> Unit = {},
  leadingComponent: (@Composable () -> Unit)? = null,
  trailingComponent: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  singleLine: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  color: ColorToken<out ContentRole> = content.default,
  typography: TextSpec = TextSpec.Body.M.Light,
  topLabelTypography: TextSpec = TextSpec.Uppercase.S,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign = TextAlign.Unspecified,
  autofocus: Boolean = false,
  focusRequester: FocusRequester = FocusRequester(),
) {
  // BaseTextField's label is the top label, while the text field's own label goes in as
  // textFieldLabel, so the two names are crossed on purpose here. Swapping them would move the top
  // label text into the field and the field label on top.
  BaseTextField(
    topLabel = topLabel,
    label = label,
    modifier = modifier,
    testTag = testTag,
    text = text,
    placeholder = placeholder,
    helpMessage = helpMessage,
    error = error,
    enabled = enabled,
    onValueChange = onValueChange,
    triggerValidator = triggerValidator,
    leadingComponent = leadingComponent,
    trailingComponent = trailingComponent,
    readOnly = readOnly,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    singleLine = singleLine,
    maxLines = maxLines,
    color = color,
    typography = typography,
    topLabelTypography = topLabelTypography,
    textDecoration = textDecoration,
    textAlign = textAlign,
    autofocus = autofocus,
    focusRequester = focusRequester,
  )
}
