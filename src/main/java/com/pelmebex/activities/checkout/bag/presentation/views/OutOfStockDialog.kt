package com.pelmebex.activities.checkout.bag.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Function to display the dialog shown when the client has no stock of any of the selected items
 * @property numItems [Int] that defines how many items have no stocks
 * @property onBackToBag [Function0] invoked when the 'Back to Bag' button is pressed
 * @property onDismiss [Function0] invoked by the platform when the user performs an action that should dismiss the Dialog such as pressing the back button of an Android device.
 * @property onImpression [Function0] invoked when the dialog enters the composition
 */
@Composable
fun OutOfStockDialog(
    numItems: Int = 1,
    onDismiss : () -> Unit,
    onBackToBag : () -> Unit,
    onImpression: () -> Unit,
) {
    // Only exactly 1 selects the singular strings; 0, negative or larger counts all get the
    // multiple-item copy.
    val (title, subtitle: Int) = if (numItems == 1) {
        Pair( R.string.checkout_error_noStock_one_title , R.string.checkout_error_noStock_one_bodycopy )
    }
    else {
        Pair( R.string.checkout_error_noStock_multiple_title , R.string.checkout_error_noStock_multiple_bodycopy )
    }

    // Back press and tapping outside both call onDismiss, never onBackToBag, so callers must
    // handle both callbacks.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // The test tag follows the same rule as the strings, so the tag always matches the copy
        // shown.
        Column(
            modifier = Modifier
                .testTag(if (numItems == 1) "bag:totalStockSingleItemModal" else "bag:totalStockMultipleItemsModal")
                .background(color = ColorSpec.Background1)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = stringResource(id = title),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    textStyle = TextSpec.Title.XL
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = subtitle),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    textStyle = TextSpec.Body.M.Light,
                )
                Spacer(modifier = Modifier.height(16.dp))

                PrimaryButton(
                    text = stringResource(id = R.string.checkout_error_noStock_back_button),
                    onClick = onBackToBag,
                    modifier = Modifier
                        .testTag("bag:totalStockModalReturnToBag")
                        .fillMaxWidth()
                )

            })
    }

    // Keyed on Unit, this fires once each time the dialog enters composition, not on
    // recompositions. Removing and re-adding the dialog fires it again.
    LaunchedEffect(key1 = Unit) {
        onImpression()
    }
}
