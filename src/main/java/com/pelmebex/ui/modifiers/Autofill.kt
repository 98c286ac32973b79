/*
 * Registers an AutofillNode for the given types in the autofill tree while the modifier is
 * composed, updates its window bounds on every layout, and requests or cancels autofill as focus
 * changes; filled text goes to the latest onFill.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

fun Modifier.autofill(autofillTypes: List<AutofillType>, onFill: ((String) -> Unit)): Modifier = composed {
    val autofill = LocalAutofill.current
    // The node is kept across recompositions and is in the tree while the modifier is composed.
    val currentOnFill by rememberUpdatedState(onFill)
    // A new autofillTypes value creates a new node, which the DisposableEffect swaps into the
    // tree; a changed onFill needs no new node because the node reads currentOnFill.
    val node = remember(autofillTypes) {
        AutofillNode(
            autofillTypes = autofillTypes,
            onFill = { currentOnFill(it) }
        )
    }
    val autofillTree = LocalAutofillTree.current
    DisposableEffect(autofillTree, node) {
        autofillTree += node
        onDispose { autofillTree.children.remove(node.id) }
    }

    onGloballyPositioned {
        node.boundingBox = it.boundsInWindow()
    }.onFocusChanged {
        autofill?.run {
            // Autofill is requested only after a layout has set the bounds; losing focus, or
            // gaining it before positioning, cancels it.
            if (it.isFocused && node.boundingBox != null) {
                requestAutofillForNode(node)
            } else {
                cancelAutofillForNode(node)
            }
        }
    }
}
