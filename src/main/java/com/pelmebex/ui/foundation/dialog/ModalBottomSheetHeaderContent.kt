package com.pelmebex.ui.foundation.dialog

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** Shows [headerContent], or a spacer of the sheet padding height when there is none. */
@Composable
internal fun ModalBottomSheetHeaderContent(headerContent: (@Composable () -> Unit)?) {
    // invoke() returns Unit, never null, so the Spacer appears only when headerContent is null.
    headerContent?.invoke() ?: Spacer(Modifier.height(dimensionResource(com.pelmebex.ui.R.dimen.bottom_sheet_padding)))
}
