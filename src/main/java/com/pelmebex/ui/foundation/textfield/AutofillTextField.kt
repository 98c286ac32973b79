/*
 * Wraps BaseTextField so the platform autofill service can fill it. An AutofillNode for the given
 * autofill types is built and registered in the composition's autofill tree. Its window bounds are
 * refreshed from layout, and autofill is requested or cancelled as focus enters or leaves the
 * field. Filled values go through the same onValueChange as typed text, so callers handle both
 * alike.
 */
package com.pelmebex.ui.foundation.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelmebex.ui.theme.getContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Takes BaseTextField's parameters plus autofillTypes, which decides what kind of data the service
 * offers for this field.
 */
@Composable
fun AutofillTextField(
    topLabel: String,
    label: String,
    autofillTypes: List<AutofillType>,
    modifier: Modifier = Modifier,
    testTag: String = "textField",
    text: String = "",
    placeholder: String? = null,
    error: String? = null,
    helpMessage: String? = null,
    enabled: Boolean = true,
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
    color: ColorToken<out ContentRole> = getContent().default,
    typography: TextSpec = TextSpec.Body.M.Light,
    topLabelTypography: TextSpec = TextSpec.Uppercase.S,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    autofocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
) {
    // This may be null, in which case focus changes trigger nothing, though the node is still
    // registered in the tree.
    val autofill = LocalAutofill.current
    // The node is kept across recompositions, and its onFill calls the latest onValueChange.
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    // remember compares keys with equals, and List equality is structural, so a fresh list with
    // the same contents, such as listOf(AutofillType.EmailAddress) on each recomposition, keeps
    // the same node and id.
    val node = remember(autofillTypes) {
        AutofillNode(
            autofillTypes = autofillTypes,
            onFill = { currentOnValueChange(it) }
        )
    }
    // The node is in the tree while the field is composed, and leaves it with the field.
    val autofillTree = LocalAutofillTree.current
    // Keyed on the node, so when autofillTypes changes the old node's onDispose removes it before
    // the new node is added.
    DisposableEffect(autofillTree, node) {
        autofillTree.plusAssign(node)
        // plusAssign stores the node in children under node.id, so removing that key undoes the
        // registration.
        onDispose { autofillTree.children.remove(node.id) }
    }

    // Keep the node's bounds in sync and request/cancel autofill with focus changes
    val modifierWithAutofill = modifier
        .onGloballyPositioned {
            // Runs again when the global position changes, so after scrolling or resizing a
            // request carries the field's current rectangle.
            node.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                // Only the node whose field has focus has an open request, since losing focus
                // cancels it.
                if (focusState.isFocused) {
                    requestAutofillForNode(node)
                } else {
                    cancelAutofillForNode(node)
                }
            }
        }
    // Arguments are positional, so their order must match BaseTextField's parameter list; only the
    // modifier is swapped for the autofill-aware one.
    BaseTextField(
        topLabel,
        label,
        modifierWithAutofill,
        testTag,
        text,
        placeholder,
        error,
        helpMessage,
        enabled,
        onValueChange,
        triggerValidator,
        leadingComponent,
        trailingComponent,
        readOnly,
        keyboardOptions,
        keyboardActions,
        visualTransformation,
        singleLine,
        maxLines,
        color,
        typography,
        topLabelTypography,
        textDecoration,
        textAlign,
        autofocus,
        focusRequester
    )
}
