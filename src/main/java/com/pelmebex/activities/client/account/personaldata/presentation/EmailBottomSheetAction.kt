/*
 * Opens the email bottom sheet by writing EMAIL into the shared sheet state, then always logs an
 * edit event, never an add.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState
import com.pelmebex.analytics.AnalyticsHelper

internal class EmailBottomSheetAction(
    private val analyticHelper: AnalyticsHelper,
    private val bottomSheetState: MutableState<BottomSheetType?>
) : () -> Unit {

    override fun invoke() {
        bottomSheetState.value = BottomSheetType.EMAIL
        analyticHelper.logEditPersonalData("email")
    }
}
