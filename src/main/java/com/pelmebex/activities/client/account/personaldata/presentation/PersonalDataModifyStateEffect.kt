package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Closes the bottom sheet once the modification is idle and shows the error dialog on a general error.
internal fun PersonalDataModifyStateEffect(
    state: State<ViewState>,
    bottomSheetState: MutableState<BottomSheetType?>,
    showErrorDialog: MutableState<Boolean>
) {
    // This runs on every call, not only on a change, so the sheet is cleared again whenever the
    // state is Idle.
    if (state.value.modifyAccountState is ModifyAccountState.Idle) {
        bottomSheetState.value = null
    }

    if (state.value.modifyAccountState is ModifyAccountState.GeneralError) {
        showErrorDialog.value = true
    }
}
