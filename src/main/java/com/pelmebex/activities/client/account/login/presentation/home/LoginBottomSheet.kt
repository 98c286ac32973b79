/*
 * Shows a modal bottom sheet asking the user to log in, with a title, a subtitle picked by the
 * current country's loyalty setting, and one full-width button. Pressing the button hides the
 * sheet and then calls onLoginClick; other dismissals go to onDismissRequest.
 */
package com.pelmebex.activities.client.account.login.presentation.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.dialog.ModalHeader

@Composable
internal fun LoginBottomSheet(
    onDismissRequest: () -> Unit,
    onLoginClick: () -> Unit
) {
    // The settings come from the composition local, so the subtitle follows whichever country
    // settings the nearest provider above this sheet supplies.
    val countrySettings = LocalCountrySettings.current

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        header = ModalHeader(
            title = stringResource(R.string.home_register_modal_title),
            subTitle = if (countrySettings.isLoyalty) {
                stringResource(R.string.home_register_loyalty_modal_bodycopy)
            } else {
                stringResource(R.string.home_register_noloyalty_modal_bodycopy)
            }
        )
    ) { hideDialog ->
        PrimaryButton(
            text = stringResource(R.string.home_register_modal_button),
            // Close the sheet before continuing to the login flow
            onClick = remember(onLoginClick, hideDialog) {
                {
                    // Both lambdas are keys of the remembered handler, so a new onLoginClick or
                    // hideDialog gives a fresh handler instead of a stale one.
                    hideDialog()
                    onLoginClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("btn_login_info")
        )
    }
}
