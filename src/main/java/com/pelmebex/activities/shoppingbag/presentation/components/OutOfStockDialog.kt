/*
 * Shows a modal telling the user that checkout is blocked by out-of-stock items, picking a
 * singular or plural title, body and test tag from numItems. A back press or an outside tap calls
 * onDismiss, while the button calls onBackToBag, so the caller can tell the two apart.
 * onImpression runs from a LaunchedEffect once the dialog enters composition.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A [Dialog] which informs the user that they cannot proceed to check out when one or all of their
 * items in their shopping bag are out of stock.
 */
@Composable
public fun OutOfStockDialog(
    numItems: Int = 1,
    onDismiss: () -> Unit,
    onBackToBag: () -> Unit,
    onImpression: () -> Unit,
) {
    // Only exactly 1 picks the singular strings; 0, negative or larger counts all get the plural
    // pair, so numItems = 3 yields the multiple title and body.
    val (title, body) =
        if (numItems == 1)
            R.string.checkout_error_noStock_one_title to R.string.checkout_error_noStock_one_bodycopy
        else
            R.string.checkout_error_noStock_multiple_title to R.string.checkout_error_noStock_multiple_bodycopy
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        )
    ) {
        // The test tag follows the same numItems == 1 rule as the strings, so UI tests can check
        // which variant is showing.
        Column(
            modifier = Modifier
                .testTag(
                    tag = if (numItems == 1) "bag:totalStockSingleItemModal"
                    else "bag:totalStockMultipleItemsModal"
                )
                .background(color = background.default)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cut with an ellipsis after two lines, which limits how much a long
            // translation can grow the dialog.
            Text(
                text = stringResource(title),
                style = TextSpec.Title.XL,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(Modifier.height(16.dp))

            // The body gets three lines before ellipsis, one more than the title.
            Text(
                text = stringResource(body),
                style = TextSpec.Body.M,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )

            Spacer(Modifier.height(16.dp))

            // This is the dialog's only button, and it calls onBackToBag rather than onDismiss,
            // which keeps its analytics apart from a back press or an outside tap.
            PrimaryButton(
                text = stringResource(R.string.checkout_error_noStock_back_button),
                onClick = onBackToBag,
                modifier = Modifier
                    .testTag(tag = "bag:totalStockModalReturnToBag")
                    .fillMaxWidth(),
            )
        }
    }
    // Keyed on Unit, the effect runs once while this composable stays in composition, so
    // recompositions do not repeat the impression; leaving and re-entering composition logs it
    // again.
    LaunchedEffect(Unit) { onImpression() }
}
