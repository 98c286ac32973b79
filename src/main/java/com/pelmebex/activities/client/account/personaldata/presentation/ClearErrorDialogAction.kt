/*
 * A no-argument callback that hides the error dialog by setting the shared flag to false.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState

internal class ClearErrorDialogAction(
    private val showErrorDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showErrorDialog.value = false
    }
}
