package com.pelmebex.ui.foundation.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A composable that represents a text field with customizable components.
 *
 * @param topLabel The label displayed on top of the text field while it is focused or not empty.
 * @param label The label displayed inside the text field while it is unfocused and empty.
 * @param modifier The modifier for the container of the text field.
 * @param testTag The test tag for the text field.
 * @param text The current value of the text field.
 * @param placeholder The placeholder text displayed while the text field is focused and empty.
 * @param error The error message displayed when the text field is in an error state.
 * @param helpMessage The helper message displayed below the text field while it is focused and has no error.
 * @param enabled Whether the text field is enabled.
 * @param onValueChange The callback invoked when the value of the text field changes.
 * @param triggerValidator The callback invoked when the text field loses focus.
 * @param leadingComponent The optional composable placed in the row before the input.
 * @param trailingComponent The optional composable placed in the row after the input.
 * @param readOnly Whether the text field is read-only.
 * @param keyboardOptions The keyboard options for the text field.
 * @param keyboardActions The keyboard actions for the text field.
 * @param visualTransformation The visual transformation for the text field.
 * @param singleLine Whether the text field is single line.
 * @param maxLines The maximum number of lines allowed in the text field.
 * @param color The color of the text field.
 * @param typography The typography spec for the text field.
 * @param topLabelTypography The typography spec for the top label.
 * @param textDecoration The text decoration for the text field.
 * @param textAlign The text alignment for the text field.
 * @param autofocus Whether the text field should request focus immediately.
 * @param focusRequester The focus requester for the text field.
 */
@Composable
fun BaseTextField(
    topLabel: String,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String = "textField",
    text: String = "",
    placeholder: String? = null,
    error: String? = null,
    helpMessage: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = { },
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
    val minHeight: Dp = 44.dp
    // Disabled takes priority over error, so a disabled field with an error message still gets the
    // disabled border while the error text below stays visible.
    val borderColor: ColorToken<out BorderRole> =
        when {
            !enabled -> border.disabled
            error != null -> semantic.error
            else -> border.default
        }
    // Focus is tracked locally rather than read from focusRequester, because it drives the labels,
    // placeholder, help text and validator.
    var isFocused by remember { mutableStateOf(false) }
    // Exactly one label shows at a time. The top label is shown when this is true, and the inline
    // label inside the box is shown when it is false.
    val isLabelTop: Boolean = isFocused || text.isNotEmpty()
    // The token color, decoration and alignment override whatever the typography spec defines for
    // them.
    val textStyle: TextStyle =
        typography.resolveValue().copy(
            color = color.value,
            textDecoration = textDecoration,
            textAlign = textAlign,
        )

    // Merging descendants lets accessibility services read the labels, input and messages as one
    // node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {}
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .border(0.5.dp, borderColor)
                    .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // LaunchedEffect(Unit) runs once each time this branch enters composition. It does not
            // run again on recomposition, so focus is not pulled back after the user leaves the
            // field.
            if (autofocus) {
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
            // leadingComponent goes at the start of the row, before the input, and
            // trailingComponent goes at the end.
            leadingComponent?.invoke()
            // The minimum height follows the user's font scale, so enlarged text is not clipped.
            // For example, 44dp at fontScale 1.5 gives 66dp.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .heightIn(
                            minHeight *
                                LocalDensity.current.fontScale // make it optimized for accessibility
                        ),
                contentAlignment = Alignment.CenterStart,
            ) {
                val textFieldModifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth()
                        .testTag("$testTag:textField")
                        .onFocusChanged {
                            if (it.hasFocus) {
                                isFocused = true
                            } else {
                                // Validation runs only on a focused-to-unfocused transition. The
                                // focus callback also fires once with no focus when the field is
                                // first attached, and this guard keeps the validator from running
                                // then.
                                if (isFocused) {
                                    isFocused = false
                                    triggerValidator()
                                }
                            }
                        }
                Column {
                    // Label on Top
                    AnimatedVisibility(
                        visible = isLabelTop,
                        enter = slideInVertically { it } + fadeIn(),
                        exit = slideOutVertically { it } + fadeOut(),
                    ) {
                        // Labels are not focusable, so focus traversal lands only on the input.
                        Text(
                            text = topLabel,
                            modifier =
                                Modifier
                                    .focusable(false)
                                    .testTag("$testTag:topLabel"),
                            color = if (enabled) color else content.disabled,
                            style = topLabelTypography,
                        )
                    }

                    BasicTextField(
                        value = text,
                        onValueChange = onValueChange,
                        modifier = textFieldModifier,
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        visualTransformation = visualTransformation,
                        decorationBox = { innerTextField ->
                            if (placeholder != null) {
                                // With no exit animation, the placeholder vanishes on the first
                                // typed character instead of fading under the new text.
                                AnimatedVisibility(
                                    // show placeholder while focused and text is empty
                                    visible = text.isEmpty() && isFocused,
                                    enter = fadeIn(),
                                    exit = ExitTransition.None,
                                ) {
                                    // The placeholder uses the field's text color and typography,
                                    // dimmed to 30% opacity.
                                    Text(
                                        text = placeholder,
                                        modifier =
                                            Modifier
                                                .alpha(0.3f)
                                                .testTag("$testTag:placeholder"),
                                        color = color,
                                        style = typography,
                                    )
                                }
                            }
                            innerTextField()
                        },
                    )
                }

                // This sits in the same box as the input, aligned to the start, so it overlays the
                // empty field. It has no exit animation, so it disappears at once on focus while
                // the top label slides in.
                androidx.compose.animation.AnimatedVisibility(
                    visible = !isLabelTop,
                    enter = fadeIn(),
                    exit = ExitTransition.None,
                ) {
                    Text(
                        text = label,
                        modifier =
                            Modifier
                                .focusable(false)
                                .fillMaxWidth()
                                .testTag("$testTag:labelText"),
                        color = if (enabled) color else content.disabled,
                        style = typography,
                    )
                }
            }
            trailingComponent?.invoke()
        }
        // The error and help texts share one box and their conditions never hold together, so
        // switching between them crossfades in place.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Error text should be visible only in error state.
            FadeVisibility(visibility = error != null) {
                // When error turns null, the exit fade recomposes this with an empty string.
                SupportingText(
                    text = error ?: "",
                    color = semantic.error,
                    testTag = "$testTag:errorText",
                )
            }

            // Supporting text should be visible when focused and no error message
            FadeVisibility(
                visibility = error == null && isFocused && helpMessage != null
            ) {
                // The help text is shown only while focused, with no error, and when a message is
                // provided.
                SupportingText(
                    text = helpMessage ?: "",
                    color = content.subtle,
                    testTag = "$testTag:supportText",
                )
            }
        }
    }
}

/**
 * This shows or hides content with a symmetric fade in and out.
 */
@Composable
fun FadeVisibility(
    visibility: Boolean,
    content: @Composable () -> Unit = {}
) {
    AnimatedVisibility(
        visible = visibility,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

/**
 * Messages below the field use a smaller body style, indented 8dp to line up with the row's
 * horizontal padding.
 */
@Composable
fun SupportingText(
    text: String,
    color: ColorToken<out ContentRole>,
    testTag: String,
) {
    Text(
        text = text,
        modifier =
            Modifier
                .padding(horizontal = 8.dp)
                .focusable(false)
                .testTag(testTag),
        color = color,
        style = TextSpec.Body.S.Light
    )
}
