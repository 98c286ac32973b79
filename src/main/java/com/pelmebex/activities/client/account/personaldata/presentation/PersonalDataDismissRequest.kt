/*
 * Closes the personal-data bottom sheet by setting its state to null, then clears the view model's
 * modify-account errors.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState

internal class PersonalDataDismissRequest(
    private val vm: PersonalDataVM,
    private val bottomSheetState: MutableState<BottomSheetType?>
) : () -> Unit {
    override fun invoke() {
        bottomSheetState.value = null
        vm.clearModifyAccountErrors()
    }

}
