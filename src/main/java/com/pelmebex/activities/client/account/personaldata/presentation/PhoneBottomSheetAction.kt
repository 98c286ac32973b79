/*
 * Opens the phone bottom sheet by writing PHONE into the shared sheet state, then always logs an
 * edit event, never an add.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState
import com.pelmebex.analytics.AnalyticsHelper

internal class PhoneBottomSheetAction(
    private val analyticHelper: AnalyticsHelper,
    private val bottomSheetState: MutableState<BottomSheetType?>
) : () -> Unit {

    override fun invoke() {
        bottomSheetState.value = BottomSheetType.PHONE
        analyticHelper.logEditPersonalData("phone")
    }
}
