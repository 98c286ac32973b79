/*
 * Renders a phone number input as a row of two parts: a tappable prefix box with a flag image, the
 * dial prefix text and a down arrow, and a BaseTextField that uses the phone keyboard. The text
 * field is registered as an autofill node whose fill callback forwards values to the caller's
 * onValueChange. Modifiers on the field report its bounds and focus to the autofill service. One
 * border colour, chosen from the enabled and error state, frames the prefix box, and below the row
 * either an error text or a focus-dependent help text fades in.
 */
package com.pelmebex.ui.foundation.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The caller owns the text: the field shows text and reports edits, whether typed or autofilled,
 * through onValueChange, while the prefix box only calls onPrefixClick and leaves prefix and flag
 * changes to the caller.
 */
@Composable
fun PhoneTextField(
    prefix: String,
    flagUrl: String,
    topLabel: String,
    label: String,
    modifier: Modifier = Modifier,
    autofillTypes: List<AutofillType> = listOf(AutofillType.PhoneNumberNational),
    testTag: String = "textField",
    text: String = "",
    placeholder: String? = null,
    error: String? = null,
    helpMessage: String? = null,
    enabled: Boolean = true,
    onPrefixClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    triggerValidator: () -> Unit = {},
    leadingComponent: (@Composable () -> Unit)? = null,
    trailingComponent: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    color: ColorToken<ContentRole> = MangoTheme.content.default,
    typography: TextSpec = TextSpec.Body.M.Light,
    topLabelTypography: TextSpec = TextSpec.Uppercase.S,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    autofocus: Boolean = false,
    focusRequester: FocusRequester = FocusRequester(),
) {
    val autofill = LocalAutofill.current
    // Autofilled values are forwarded to the latest onValueChange
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    // Keyed on autofillTypes, so a new list builds a new node; the DisposableEffect below is keyed
    // on the node, so it removes the old node from the tree and adds the new one.
    val autofillPassThroughNode = remember(autofillTypes) {
        AutofillNode(
            autofillTypes = autofillTypes,
            onFill = { currentOnValueChange(it) },
        )
    }
    // The node is in the autofill tree while the field is composed, so the autofill service can
    // route filled values to its onFill, and leaves it with the field.
    val autofillTree = LocalAutofillTree.current
    DisposableEffect(autofillTree, autofillPassThroughNode) {
        autofillTree += autofillPassThroughNode
        onDispose { autofillTree.children.remove(autofillPassThroughNode.id) }
    }
    // Controls whether the help message below is visible; only the focus callback writes it.
    var isFocused by remember { mutableStateOf(false) }

    // These modifiers go on the BaseTextField, not on the prefix box, so the autofill bounds and
    // focus refer to the editable field alone.
    val fieldModifier = modifier
        .onGloballyPositioned {
            // Window bounds are stored on the node after each layout pass, so the autofill service
            // always has the field's current position.
            autofillPassThroughNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged {
            // When LocalAutofill is null the whole block is skipped, including the isFocused
            // update.
            autofill?.run {
                if (it.isFocused) {
                    // Gaining focus asks autofill for suggestions for this node, and losing focus
                    // cancels any pending request.
                    requestAutofillForNode(autofillPassThroughNode)
                } else {
                    cancelAutofillForNode(autofillPassThroughNode)
                }
                isFocused = it.isFocused
            }
        }

    // Disabled takes priority over error: a disabled field with an error still gets the disabled
    // border, while an enabled field with error = "Invalid" gets the error colour.
    val borders = if (!enabled) {
        MangoTheme.border.disabled
    } else if (error != null) {
        MangoTheme.semantic.error
    } else {
        MangoTheme.border.default
    }
    // The minimum height grows with the system font scale; at fontScale 1.3 it becomes 57.2.dp.
    val prefixMinHeight = 44.dp * LocalDensity.current.fontScale
    Column {
        // With top alignment, when the text field is taller than the prefix box, both start at the
        // same top edge.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The whole prefix box is a single click target and one merged semantics node, tagged
            // with the test tag plus ":prefix".
            Row(
                modifier = Modifier
                    .border(0.5.dp, borders)
                    .padding(horizontal = 8.dp)
                    .heightIn(min = prefixMinHeight)
                    .clickable { onPrefixClick() }
                    .semantics(mergeDescendants = true) {
                    }
                    .testTag("$testTag:prefix"),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    url = flagUrl,
                    modifier = Modifier
                        .size(21.dp, 15.dp),
                )
                // The prefix text uses the same colour, typography, decoration and alignment as
                // the input text.
                Text(
                    text = prefix,
                    modifier = Modifier
                        .testTag("$testTag:prefix:text"),
                    color = color,
                    typography = typography,
                    textDecoration = textDecoration,
                    textAlign = textAlign,
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_s),
                )
            }
            // Arguments are positional, so their order must match BaseTextField's parameter list;
            // the two nulls sit between placeholder and enabled. The keyboard type is always
            // Phone, and only imeAction comes from the caller.
            BaseTextField(
                topLabel,
                label,
                fieldModifier,
                testTag,
                text,
                placeholder,
                null,
                null,
                enabled,
                onValueChange,
                triggerValidator,
                leadingComponent,
                trailingComponent,
                readOnly,
                KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = imeAction,
                ),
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
                focusRequester,
            )
        }

        // Both supporting texts sit in one top-start box, so they overlap in the same place while
        // fading instead of stacking.
        Box(contentAlignment = Alignment.TopStart) {
            // Shown whenever error is non-null; orEmpty keeps the text non-null while it fades out
            // after error becomes null.
            FadeVisibility(
                visibility = error != null,
            ) {
                SupportingText(
                    text = error.orEmpty(),
                    color = MangoTheme.semantic.error,
                    testTag = "$testTag:errorText",
                )
            }
            // Help text needs no error, focus and a non-null helpMessage; with error = null, focus
            // and helpMessage = "Help Message" it appears, and setting any error hides it in
            // favour of the error text.
            FadeVisibility(
                visibility = error == null && isFocused && helpMessage != null,
            ) {
                SupportingText(
                    text = helpMessage.orEmpty(),
                    color = MangoTheme.content.subtle,
                    testTag = "$testTag:supportText",
                )
            }
        }
    }
}

@Composable
fun PhonePrefixTest() {
    // A sample with a fixed prefix, flag image and labels; the other parameters keep their
    // defaults, so the empty onValueChange drops edits and the text stays empty.
    PhoneTextField(
        prefix = "+34",
        flagUrl = "https://cdn.example/static%2Fimages%2Floyalty%2Fimages%2Fflags%2FES.png?imdensity=2&imwidth=67",
        topLabel = "Phone",
        label = "Phone",
        helpMessage = "Help Message",
    )
}
