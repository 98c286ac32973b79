/*
 * Compose content for the likes info bottom sheet, shown as a full-width column. It stacks a
 * header, a centered body text and a full-width OK button. It holds no state of its own. The only
 * action is onClose, which the button invokes, so the caller decides what closing does.
 */
package com.pelmebex.activities.client.loyalty.presentation.likesinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.BottomSheetHeader
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
public fun LikesInfoSheet(
    onClose: () -> Unit
) {
    // Horizontal padding of 24dp keeps the text and button off the sheet edges, and 36dp of bottom
    // padding leaves space under the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 36.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is fixed at 44dp tall, above the body text.
        BottomSheetHeader(
            modifier = Modifier.height(44.dp))
        Text(
            text = stringResource(R.string.loyalty_multicurrency_modal_bodycopy),
            textSpec = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(36.dp))
        // The button fills the width and calls onClose directly, adding nothing else.
        PrimaryButton(
            text = stringResource(R.string.common_ok_button),
            onClick = onClose,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
